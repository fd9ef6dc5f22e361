/*
 * Stand-in for JPush's JPushMessage (the JPush Android SDK is served by no registry): the result
 * of an alias or tag operation handed to JPushMessageReceiver. The app only passes it on.
 */
package cn.jpush.android.api;

public class JPushMessage {
}
