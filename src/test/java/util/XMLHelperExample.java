/*
 * Command-line demo of XMLHelper that parses the file named by the first argument, checks the root
 * name against the second and fetches the child named by the third. It then prints that child's
 * CDATA text and its XML.
 */
package util;

import java.io.File;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * 示例：读取XML文件，检查根元素名，取出必需的子元素，输出其CDATA文本与XML。
 * 参数：文件 根元素名 子元素名
 */
public class XMLHelperExample {
    public static void main(String[] args) throws Exception {
        Element root = new SAXBuilder().build(new File(args[0])).getRootElement();
        // Parse errors escape main, but failed checks are caught here and only their message is
        // printed.
        try {
            XMLHelper.checkElement(root, args[1]);
            Element child = XMLHelper.safeGetElement(root, args[2]);
            System.out.println(XMLHelper.safeGetCdataText(child));
            System.out.println(XMLHelper.xmlElementDump(child));
        } catch (DataFormatException e) {
            System.out.println(e.getMessage());
        }
    }
}
