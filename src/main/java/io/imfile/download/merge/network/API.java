package io.imfile.download.merge.network;

/**
 * Addresses the app opens outside the API requests.
 */
public class API {
    /**
     * The welfare rules web page.
     */
    public static final String H5_RULES = "https://files.example/rules/";
}
