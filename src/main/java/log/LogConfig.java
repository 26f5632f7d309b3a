/*
 * Immutable logger settings built through Builder; the private constructor leaves Builder.build as
 * the only way to make one.
 */
package log;

/**
 * Logger 的全局设置：默认 tag、是否输出线程信息、是否输出日志。
 */
public class LogConfig {
    public final String tag;
    public final boolean showThreadInfo;
    public final boolean enabled;

    private LogConfig(Builder builder) {
        this.tag = builder.tag;
        this.showThreadInfo = builder.showThreadInfo;
        this.enabled = builder.enabled;
    }

    public static class Builder {
        /**
         * Defaults: tag "Logger", thread info on, output on.
         */
        private String tag = "Logger";
        private boolean showThreadInfo = true;
        private boolean enabled = true;

        public Builder tag(String tag) {
            // A null or empty tag is ignored and the previous tag is kept, so a built config
            // always has a non-empty tag.
            if (tag != null && !tag.isEmpty()) {
                this.tag = tag;
            }
            return this;
        }

        public Builder showThreadInfo(boolean showThreadInfo) {
            this.showThreadInfo = showThreadInfo;
            return this;
        }

        public Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public LogConfig build() {
            return new LogConfig(this);
        }
    }
}
