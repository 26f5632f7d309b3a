/*
 * Writes and reads small text files in the app's internal files directory, and a log file in the
 * "file" folder of the app's external files directory. appendToLog adds one line to that external
 * log, and readLogContents and loadLogFile read it back. overwriteLog appends to an internal file
 * under the same name, which is a separate file. Failures are caught and printed, or ignored,
 * rather than thrown.
 */
package com.evralio.library_base.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class FileStorageUtils {

    /**
     * Shared file name: with appendToLog and the read methods it lives under the external "file"
     * folder, while with overwriteLog it lives in internal storage.
     */
    public static final String logFileName = "greeAndroid.txt";

    public static void appendToLog(Context context, String text) {
        File logFile = new File(context.getExternalFilesDir("file") + "/" + logFileName);

        try {
            // An existing log is opened in append mode; otherwise the folder and file are created
            // first and the same write follows.
            if (logFile.exists()) {
                FileWriter writer = new FileWriter(logFile, true);
                BufferedWriter bw = new BufferedWriter(writer);
                //将text写入由FileWriter构建的缓冲区
                bw.write(text);
                //将内容换到下一行
                bw.newLine();

                //将文件写入手机存储空间
                bw.flush();
                //关闭资源
                writer.close();
                bw.close();
            } else {
                File dir = context.getExternalFilesDir("file");
                // getExternalFilesDir returns null when shared storage is not available, and in
                // that case the text is dropped.
                if (dir == null) {
                    return;
                }
                dir.mkdir();
                logFile = new File(context.getExternalFilesDir("file") + "/" + logFileName);
                logFile.createNewFile();

                FileWriter writer = new FileWriter(logFile, true);
                BufferedWriter bw = new BufferedWriter(writer);
                //将text写入由FileWriter构建的缓冲区
                bw.write(text);
                //将内容换到下一行
                bw.newLine();

                //将文件写入手机存储空间
                bw.flush();
                //关闭资源
                writer.close();
                bw.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //读取application内部存储的文件
    public static String readInternalFile(Context context, String fileName) {
        //定义文件输入流对象
        FileInputStream inputStream = null;
        //定义缓冲区字符流
        BufferedReader reader = null;
        //定义StringBuilder用于存放读取的内容
        StringBuilder content = new StringBuilder();

        try {
            //初始化FileInputStream流对象
            inputStream = context.openFileInput(fileName);
            //初始化BufferedReader字符文件输入流
            reader = new BufferedReader(new InputStreamReader(inputStream));
            //定义行数据
            String line;
            //循环读取每行内容，最后存放在StringBuilder中
            while ((line = reader.readLine()) != null) {
                // readLine strips line terminators, so a file with lines "a" and "b" comes back as
                // "ab". A missing file raises FileNotFoundException, which is caught, and the
                // result is then an empty string.
                content.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        //将StringBuilder转换成字符串并返回
        return content.toString();
    }

    public static void loadLogFile(Context context) {
        String path = context.getExternalFilesDir("file") + "/" + logFileName;
        try {
            FileInputStream fis = new FileInputStream(path);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            // read returns -1 at end of file, and only the first len bytes of each pass are
            // copied, since the buffer may be only partly filled.
            while ((len = fis.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            String contents = bos.toString();
            fis.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String readLogContents(Context context) {
        try {
            // Same path as appendToLog; any failure, including a missing file, gives null instead
            // of text.
            FileInputStream fin = new FileInputStream(context.getExternalFilesDir("file") + "/" + logFileName);
            byte[] buffer = new byte[1024];
            int len = 0;
            StringBuilder sb = new StringBuilder();
            while ((len = fin.read(buffer)) != -1) {
                sb.append(new String(buffer, 0, len));
            }
            fin.close();
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void writeTextFiles(Context context, String content, String fileName) {
        ///第一种文件写入方式：
        File filesDir = context.getFilesDir();
        // The first write always goes to this fixed name in getFilesDir(), replacing any earlier
        // content, whatever fileName is.
        File file = new File(filesDir, "qqlogin.txt");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(content.getBytes());
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //第二种文件写入方式
        BufferedWriter bufferedWriter = null;
        try {
            //获取FileOutputStream实例
            FileOutputStream fileOutputStream = context.openFileOutput(fileName,
                    //MODE_PRIVATE,如果fileName不存在会创建一个file文件,存在会覆盖然后当前文件,
                    //MODE_APPEND,如果filename不存在会创建一个file文件，存在会在然后当前文件追加，
                    Context.MODE_PRIVATE);
            //将要存储的内容，写入文件
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(fileOutputStream));
            bufferedWriter.write(content);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedWriter != null) {
                try {
                    //关闭流，关闭的时候会自动将缓存区的数据写入文件
                    bufferedWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //将内容追加到文件末尾,不进行转码的形式
    public static void overwriteLog(Context context, String content) {
        FileOutputStream os = null;
        // Null content writes nothing; other failures are swallowed without a trace.
        if (content == null) {
            return;
        }
        try {
            os = context.openFileOutput(logFileName, Context.MODE_APPEND);
            os.write(content.getBytes());
            // Each call adds the text followed by the system line separator, so entries end up one
            // per line.
            os.write(System.getProperty("line.separator").getBytes());
            os.flush();
            os.close();
        } catch (Exception e) {

        }
    }

}
