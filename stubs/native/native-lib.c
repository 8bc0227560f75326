/*
 * Stand-in for the app's native library native-lib. Each native method of com.a.d.NativeBridge
 * returns an empty string; none of the app's values are held here.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_a_d_NativeBridge_getGesture(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL Java_com_a_d_NativeBridge_Intent(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL Java_com_a_d_NativeBridge_getForm(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL Java_com_a_d_NativeBridge_getZone(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL Java_com_a_d_NativeBridge_IntentLatest(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "");
}
