/*
 * Formats and writes log lines. init swaps the shared config, and every level method goes through
 * print, which reads that config, builds the tag and text, and hands them to android.util.Log.
 */
package log;

import android.util.Log;

/**
 * 项目日志：Application 启动时用 init(LogConfig) 设置全局 tag 与线程信息，之后经 android.util.Log 输出。
 * 调用方传入的 tag 附在全局 tag 之后（"全局tag-调用方tag"）。
 */
public class Logger {
    private static final Logger INSTANCE = new Logger();
    /**
     * Volatile, so a config that init sets on one thread is seen by loggers on other threads;
     * before init, the default config applies.
     */
    private static volatile LogConfig config = new LogConfig.Builder().build();

    public static void init(LogConfig logConfig) {
        if (logConfig != null) {
            config = logConfig;
        }
    }

    public static LogConfig getConfig() {
        return config;
    }

    public static Logger getInstance() {
        return INSTANCE;
    }

    public static void info(String tag, String msg) {
        INSTANCE.print(Log.INFO, tag, msg);
    }

    public void debug(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    public void log(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    public void warn(String tag, String msg) {
        print(Log.WARN, tag, msg);
    }

    public void error(String tag, String msg) {
        print(Log.ERROR, tag, msg);
    }

    private void print(int priority, String tag, String msg) {
        // Reading the config once into a local means one call uses a single config even if init
        // runs in the meantime.
        LogConfig c = config;
        if (!c.enabled) {
            return;
        }
        // With global tag "App", caller tag "Net" and thread "main", the line is tagged "App-Net"
        // with the text "[main] hello"; an empty caller tag gives just "App".
        String fullTag = tag == null || tag.isEmpty() ? c.tag : c.tag + "-" + tag;
        String text = msg == null ? "null" : msg;
        if (c.showThreadInfo) {
            text = "[" + Thread.currentThread().getName() + "] " + text;
        }
        Log.println(priority, fullTag, text);
    }
}
