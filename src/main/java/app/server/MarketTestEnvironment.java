/*
 * Reuses every setting from RmsEnvironment and swaps in a different host.
 */
package app.server;

/**
 * @desc market 的pre发布环境
 */
public class MarketTestEnvironment extends RmsEnvironment{
    @Override
    public String getHost() {
        return "https://markettest.mall.example/";
    }
}
