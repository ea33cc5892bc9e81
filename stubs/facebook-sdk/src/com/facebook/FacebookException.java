// Stands in for the Facebook SDK and its sign-in service: a failed sign-in (the stand-in's dialog never fails).
package com.facebook;

public class FacebookException extends RuntimeException {
}
