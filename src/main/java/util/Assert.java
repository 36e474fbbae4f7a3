/*
 * Throws an AssertionError carrying the given cause, so unreachable branches fail loudly.
 */
package util;

/**
 * 断言辅助类。
 */
public class Assert {
    /**
     * 标记不应到达的位置：以e为原因抛出错误。
     */
    public static void shouldNotGetHere(Throwable e) {
        throw new AssertionError("should not get here", e);
    }
}
