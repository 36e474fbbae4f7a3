/*
 * Static helpers for reading JDOM elements: they collect CDATA text, check an element's tag name
 * and fetch required children, raising DataFormatException when the structure does not match, and
 * they render an element back to XML text.
 */
package util;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

import org.jdom.CDATA;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

/**
 * 
 * 处理XML文件的基础类
 * 
 */
public class XMLHelper {
    /**
     * CDATA xml类型的安全获取方法。
     * 
     * @return CDATA部分
     */
    public static String safeGetCdataText(Element ele) {
        List content = ele.getContent();
        StringBuffer sb = new StringBuffer();

        // Only CDATA nodes are appended; plain text, comments and child elements are skipped. For
        // example, content [text "a", CDATA "b", CDATA "c"] gives "bc", and no CDATA gives "".
        for (int i = 0; i < content.size(); i++) {
            Object o = content.get(i);
            if (o instanceof CDATA) {
                CDATA cd = (CDATA) o;
                sb.append(cd.getText());
            }
        }
        return sb.toString();
    }

    public static void checkElement(Element elem, String elementName)
            throws DataFormatException {
        String name = elem.getName();
        // The comparison is case-sensitive and is called on elementName, so the expected name must
        // not be null.
        if (!elementName.equals(name)) {
            throw new DataFormatException("Unexpected tag: {0} instead of {1}",
                    name, elementName);
        }
    }

    /**
     * 获取element的子元素。 如果不存在，将抛出DataFormatException
     */
    public static Element safeGetElement(Element elem, String child)
            throws DataFormatException {
        return safeGetElement(elem, child, "Expect to have element " + child);
    }

    /**
     * 获取element的子元素。 如果不存在，将以msg抛出DataFormatException
     */
    public static Element safeGetElement(Element elem, String child,
            String msg) throws DataFormatException {
        // getChild looks only at direct children and returns the first match, or null when there
        // is none.
        Element c = elem.getChild(child);

        // check the element
        if (null == c) {
            // This call always throws, so the return below is reached only with a non-null child.
            throwDataFormatError(msg);
        }
        return c;
    }

    /**
     * Throw a DataFormatException with the given message.
     */
    public static void throwDataFormatError(String msg)
            throws DataFormatException {
        throw makeDataFormatError(msg);
    }

    /**
     * Create a DataFormatException with the given message.
     */
    public static DataFormatException makeDataFormatError(String msg) {
        return new DataFormatException(msg);
    }

    /**
     * 将XMLElement输出为字符串的辅助函数。
     */
    static public String xmlElementDump(Element ele) {
        XMLOutputter outputter = new XMLOutputter();
        StringWriter out = null;
        try {
            out = new StringWriter();
            // Writing to a StringWriter does not do real I/O; the catch exists only because output
            // declares IOException.
            outputter.output(ele, out);
        } catch (IOException e) {
            Assert.shouldNotGetHere(e);
        }
        return out.getBuffer().toString();
    }
}
