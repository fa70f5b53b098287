/*
 * Holds one shared ApiClient, created once when the class loads.
 */
package de.belnevex.admileo.classic;

public class Configuration {

    private static ApiClient defaultApiClient = new ApiClient();

    public static ApiClient getDefaultApiClient() {
        return defaultApiClient;
    }
}
