/*
 * Loads the native ffmpeg-command library when the class initializes and passes a command array to
 * its native entry point. executeCommand prints whether the returned code is zero and hands the
 * code back.
 */
package com.example.musicteaching.jni;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FFmpegCommandExecutor {
    static {
        // Loading in the static block binds the native method before any instance can call it; a
        // missing library fails class initialization.
        System.loadLibrary("ffmpeg-command");
    }

    // Java 调用封装的命令执行方法
    public int executeCommand(String[] command) {
        int result = executeFFmpegCommand(command);
        // Only 0 counts as success. Any other code is printed and returned to the caller.
        if (result == 0) {
            System.out.println("执行成功");
        } else {
            System.out.println("执行失败");
        }
        return result;
    }

    private native int executeFFmpegCommand(String[] command);

    /**
     * Prints each line of the stream to standard output and closes the reader in finally, even
     * after a read error.
     */
    private void processInputStream(InputStream inputStream) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                System.out.println(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
