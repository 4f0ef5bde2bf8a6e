package com.selsanex.async;

/** Signing in to the library's website; holds the name and PIN the sign-in uses. */
public class LoginTask {

    /** The name (card number or username) and PIN to sign in with. */
    public static class LoginData {
        public String username;
        public String pin;
    }
}
