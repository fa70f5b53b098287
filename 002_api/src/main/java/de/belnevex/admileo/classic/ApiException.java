/*
 * Checked exception that pairs its message with an int code, which getCode reads back.
 */
package de.belnevex.admileo.classic;

public class ApiException extends Exception {

    private static final long serialVersionUID = 1L;

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
