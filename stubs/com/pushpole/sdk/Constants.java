// Stand-in for the PushPole SDK's Constants: a() reads a hidden string; here nothing is decoded, it hands back what it is given.
package com.pushpole.sdk;

public class Constants {
    public static String a(String s) {
        return s;
    }
}
