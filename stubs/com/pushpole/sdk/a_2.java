// Stand-in for the PushPole SDK's a_2, an unchecked exception its callers catch.
package com.pushpole.sdk;

public class a_2 extends RuntimeException {
}
