/*
 * Checked exception that carries an optional code string next to its message. The one-argument
 * constructor leaves the code null.
 */
package com.norveza.tmall.http;

class ApiException extends Exception {

    private String code;

    public String getCode() {
        return code;
    }

    public ApiException(String message) {
        super(message);
    }

    public ApiException(String code, String message) {
        super(message);
        this.code = code;
    }
}
