/*
 * Static helpers that write and read text files in two places: the app's internal files directory
 * and the "file" subdirectory of the app's external files directory. saveDataToFile overwrites two
 * internal files with the same text, and loadDataFromFile reads one back. writeTheftDate appends
 * records to an internal file that readTheftDate returns. KKCreateFilePath appends records to an
 * external file of the same name, which readFile logs. Failures are printed or swallowed, never
 * thrown to the caller.
 */
package com.evralio.library_base.utils;

import android.content.Context;
import android.util.Log;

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

/**
 * 文件读写工具类
 */
public class FileHandlerClass {

    /**
     * Used both as an internal file (writeTheftDate, readTheftDate) and as an external one
     * (KKCreateFilePath, readFile); they are separate files in different directories.
     */
    public static final String fileName = "greeAndroid.txt";

    /**
     * 保存文本信息
     */
    public static void saveDataToFile(Context context, String data, String fileOutName) {
        //openFileOutput() 方法是 Context 类中定义的一个方法
        // 参数 ： 第一个参数是写入文件的文件名 。 第二个参数关系到文件的操作模式
        //MODE_PRIVATE：默认的操作模式，表示当指定同样文件名的时候，所写入的内容将会覆盖原文件的内容
        //MODE_APPEND：表示如果该文件已存在，就往文件里面追加内容，不存在就创建新文件

        //先写入内部存储的 qqlogin.txt
        FileOutputStream outputStream;
        File pathFile = context.getFilesDir();
        // Always overwrites qqlogin.txt. A null data throws NullPointerException at getBytes,
        // which the catches below do not handle.
        File insightFile = new File(pathFile, "qqlogin.txt");
        try {
            outputStream = new FileOutputStream(insightFile);
            outputStream.write(data.getBytes());
            outputStream.flush();
            outputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            // MODE_PRIVATE replaces any existing content, so the named file ends up holding only
            // this call's data.
            FileOutputStream outputStream1 = context.openFileOutput(fileOutName, Context.MODE_PRIVATE);

            BufferedWriter bufferedWriter = null;
            try {
                bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream1));
                bufferedWriter.write(data);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                //当BufferedWriter字符流不为空时关闭相应的流
                if (bufferedWriter != null) {
                    try {
                        bufferedWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载文本信息
     */
    public static String loadDataFromFile(Context context, String fileIn) {
        //StringBuilder 是一个可变的字符串容器，拼接时直接在原有内容上追加

        StringBuilder strBuilder = new StringBuilder();
        //根据文件名获取指定文件的输入流对象
        try {
            // A missing file throws FileNotFoundException, which the outer catch handles, so the
            // result is "".
            FileInputStream inputStream = context.openFileInput(fileIn);

            //声明BufferedReader的引用
            BufferedReader bufferedReader = null;
            try {
                //根据已获取的文件输入流 inputStream来构建BufferedReader字符流
                bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                String str;
                // readLine drops line terminators, so a file holding "a\nb" loads as "ab".
                while ((str = bufferedReader.readLine()) != null) {
                    //字符串执行拼接操作
                    strBuilder.append(str);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Never returns null; on failure it returns the text read so far, or "".
        return strBuilder.toString();
    }

    /*
     * MODE_APPEND
     * 该模式表示 ： 当改文件已经存在的时候 ，程序会向该文件中追加数据，而不是覆盖原有的文件内容
     * */
    public static void writeTheftDate(Context context, String fileDate) {
        // Null input is ignored silently, and the catch below also swallows every write error.
        if (fileDate == null) return;
        try {
            // MODE_PRIVATE is 0, so the sum equals MODE_APPEND: the file is created if missing and
            // appended to otherwise.
            FileOutputStream fout = context.openFileOutput(fileName, Context.MODE_PRIVATE + Context.MODE_APPEND);
            byte[] bytes = fileDate.getBytes();
            fout.write(bytes);
            // Each record is followed by the system line separator, which keeps records on
            // separate lines when read back.
            byte[] bytes1 = (System.getProperty("line.separator")).getBytes();
            fout.write(bytes1);
            fout.flush();
            fout.close();
        } catch (Exception e) {
        }
    }

    public static String readTheftDate(Context context) {
        try {
            // Reads the records that writeTheftDate appends in the internal files directory.
            FileInputStream fin = context.openFileInput(fileName);
            // Reads in 1024-byte chunks and decodes each chunk with the default charset.
            byte[] buffer = new byte[1024];
            int byteRead = 0;
            StringBuilder sb = new StringBuilder();
            while ((byteRead = fin.read(buffer)) != -1) {
                sb.append(new String(buffer, 0, byteRead));
            }
            fin.close();
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returns null when the file is missing or cannot be read, unlike loadDataFromFile, which
        // gives "".
        return null;
    }

    public static void KKCreateFilePath(Context context, String account_qr_code) {
        // If getExternalFilesDir returns null, the concatenation gives the relative path
        // "null/greeAndroid.txt". That file does not exist, so control goes to the else branch.
        File file = new File(context.getExternalFilesDir("file") + "/" + fileName);
        try {
            //如果文件存在，则在已有基础上添加新纪录；如果文件不存在，新建一个文件
            if (file.exists()) {
                FileWriter fileWriter = new FileWriter(file, true);
                BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
                //向文件中写入内容
                bufferedWriter.write(account_qr_code);
                //每条记录之间用回车换行
                bufferedWriter.newLine();
                // The flush happens before fileWriter is closed, so the buffered record reaches
                // the file.
                bufferedWriter.flush();
                //写入文件关闭操作
                fileWriter.close();
                bufferedWriter.close();
            } else {
                // getExternalFilesDir may return null when external storage is unavailable.
                File dir = context.getExternalFilesDir("file");
                if (dir == null) return;
                dir.mkdir();
                //不存在与则直接进行创建
                File newfile = new File(context.getExternalFilesDir("file") + "/" + fileName);
                // Creates the file before opening an appending writer; from here on, writing
                // matches the existing-file branch.
                newfile.createNewFile();
                FileWriter fileWriter = new FileWriter(newfile, true);
                BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
                //向文件中写入内容
                bufferedWriter.write(account_qr_code);
                //每条记录之间用回车换行
                bufferedWriter.newLine();
                bufferedWriter.flush();
                //写入文件关闭操作
                fileWriter.close();
                bufferedWriter.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //将该文件读取出来
    public static void readFile(Context context) {
        // A null external directory makes this "null/greeAndroid.txt". Opening it then fails, and
        // the catch only prints the error.
        String path = context.getExternalFilesDir("file") + "/" + fileName;
        FileInputStream is = null;
        try {
            is = new FileInputStream(path);
            ByteArrayOutputStream bis = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = is.read(buffer)) != -1) {
                bis.write(buffer, 0, len);
            }
            // Logs the whole file at error level under the tag "scan_address"; nothing is returned
            // to the caller.
            Log.e("scan_address", bis.toString());
            //输入完成后切记关闭流
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
