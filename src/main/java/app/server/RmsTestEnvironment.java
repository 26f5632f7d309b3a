/*
 * Overrides the inherited host once more; every other setting still comes from RmsEnvironment.
 */
package app.server;

/**
 * @desc rms的预发布环境
 */
public class RmsTestEnvironment extends MarketTestEnvironment {
    @Override
    public String getHost() {
        return "https://rmstest.mall.example/";
    }
}
