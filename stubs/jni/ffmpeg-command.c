/*
 * Stands in for the native library "ffmpeg-command" (libffmpeg-command.so) that
 * com.example.musicteaching.jni.FFmpegCommandExecutor loads and that the app does not ship.
 * executeFFmpegCommand runs the ffmpeg program with the given command as its argv (command[0] is
 * the program's name, as ffmpeg's own main takes it) and returns its exit code, -1 if it could not
 * run. The program is the system property musicteaching.ffmpeg, else "ffmpeg" on the PATH.
 * Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux
 *            -o libffmpeg-command.so ffmpeg-command.c
 */
#include <jni.h>
#include <spawn.h>
#include <stdlib.h>
#include <string.h>
#include <sys/wait.h>

extern char **environ;

JNIEXPORT jint JNICALL
Java_com_example_musicteaching_jni_FFmpegCommandExecutor_executeFFmpegCommand(JNIEnv *env, jobject self, jobjectArray command) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    jstring program = (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
            (*env)->NewStringUTF(env, "musicteaching.ffmpeg"), (*env)->NewStringUTF(env, "ffmpeg"));
    const char *path = (*env)->GetStringUTFChars(env, program, NULL);

    jsize n = (*env)->GetArrayLength(env, command);
    char **argv = calloc(n + 1, sizeof(char *));
    for (jsize i = 0; i < n; i++) {
        jstring arg = (jstring) (*env)->GetObjectArrayElement(env, command, i);
        const char *chars = (*env)->GetStringUTFChars(env, arg, NULL);
        argv[i] = strdup(chars);
        (*env)->ReleaseStringUTFChars(env, arg, chars);
    }

    pid_t pid;
    int status = -1;
    int result = -1;
    if (posix_spawnp(&pid, path, NULL, NULL, argv, environ) == 0 && waitpid(pid, &status, 0) == pid
            && WIFEXITED(status)) {
        result = WEXITSTATUS(status);
    }

    for (jsize i = 0; i < n; i++) {
        free(argv[i]);
    }
    free(argv);
    (*env)->ReleaseStringUTFChars(env, program, path);
    return result;
}
