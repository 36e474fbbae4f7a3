/*
 * Checked exception for malformed XML data; the varargs constructor builds its message with
 * MessageFormat.
 */
package util;

import java.text.MessageFormat;

/**
 * XML数据格式错误。
 */
public class DataFormatException extends Exception {
    /**
     * A lone string argument selects this constructor, so braces stay literal.
     */
    public DataFormatException(String msg) {
        super(msg);
    }

    /**
     * 以MessageFormat填充{0}、{1}等参数。
     */
    public DataFormatException(String pattern, Object... args) {
        super(MessageFormat.format(pattern, args));
    }
}
