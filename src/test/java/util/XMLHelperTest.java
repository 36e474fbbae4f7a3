/*
 * JUnit tests that pin XMLHelper's CDATA extraction, root-name checking, child lookup, error
 * messages and serialization on documents parsed from strings. The message helper asserts that a
 * call throws DataFormatException and returns its message for comparison.
 */
package util;

import static org.junit.Assert.*;

import java.io.StringReader;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class XMLHelperTest {
    private static Element parse(String xml) throws Exception {
        return new SAXBuilder().build(new StringReader(xml)).getRootElement();
    }

    private static String message(ThrowingRunnable call) {
        return assertThrows(DataFormatException.class, call).getMessage();
    }

    @Test
    public void cdataTextJoinsSectionsAndSkipsPlainText() throws Exception {
        // Only CDATA sections count, so the plain "x" and "y" are dropped and the two sections
        // join to "a<b>c".
        assertEquals("a<b>c", XMLHelper.safeGetCdataText(
                parse("<n>x<![CDATA[a<b>]]>y<![CDATA[c]]></n>")));
        // With no CDATA section the result is an empty string, not null.
        assertEquals("", XMLHelper.safeGetCdataText(parse("<n>x</n>")));
    }

    @Test
    public void checkElementMatchesExactName() throws Exception {
        Element order = parse("<order/>");
        XMLHelper.checkElement(order, "order");
        // The name match is case-sensitive.
        assertEquals("Unexpected tag: order instead of Order",
                message(() -> XMLHelper.checkElement(order, "Order")));
    }

    @Test
    public void safeGetElementFindsFirstDirectChild() throws Exception {
        Element root = parse("<r><c n='1'/><c n='2'/><d><g/></d></r>");
        // Of two c children, the first one (n='1') is returned.
        assertEquals("1", XMLHelper.safeGetElement(root, "c").getAttributeValue("n"));
        // g is only a grandchild under d, so the direct-child lookup fails.
        assertEquals("Expect to have element g",
                message(() -> XMLHelper.safeGetElement(root, "g")));
        // A custom message is used verbatim, and its braces are not formatted.
        assertEquals("can't find {g}",
                message(() -> XMLHelper.safeGetElement(root, "g", "can't find {g}")));
    }

    @Test
    public void dataFormatErrorKeepsMessage() {
        assertEquals("can't find {x}",
                XMLHelper.makeDataFormatError("can't find {x}").getMessage());
        // The braces survive here too, so no MessageFormat substitution takes place.
        assertEquals("bad {0}", message(() -> XMLHelper.throwDataFormatError("bad {0}")));
    }

    @Test
    public void dumpWritesXml() throws Exception {
        // The dump escapes & in attributes, keeps the CDATA section and writes the empty element
        // as <b />.
        assertEquals("<a x=\"1&amp;2\"><b /><![CDATA[<c>]]></a>",
                XMLHelper.xmlElementDump(parse("<a x='1&amp;2'><b/><![CDATA[<c>]]></a>")));
    }
}
