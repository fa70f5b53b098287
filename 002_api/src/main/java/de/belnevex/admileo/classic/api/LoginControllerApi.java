package de.belnevex.admileo.classic.api;

import de.belnevex.admileo.classic.ApiClient;
import de.belnevex.admileo.classic.ApiException;
import de.belnevex.admileo.classic.ApiResponse;
import de.belnevex.admileo.classic.Configuration;
import de.belnevex.admileo.classic.Pair;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.ws.rs.core.GenericType;

/**
 * Client for the login check. Its one POST call returns a plain string.
 */
public class LoginControllerApi {

    private ApiClient apiClient;

    public LoginControllerApi() {
        // Takes the client that Configuration.getDefaultApiClient() returns at construction time.
        this(Configuration.getDefaultApiClient());
    }

    public LoginControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
    
    /**
     * Check if the user is logged in with compatible admileo client
     * 
     * @param version The version to be compared (optional)
     * @param computerName The computer name (optional)
     * @return String
     * @throws ApiException if fails to make API call
     */
    public String checkUser(String version, String computerName) throws ApiException {
        // Both arguments are optional. Returns only the string body.
        return checkUserWithHttpInfo(version, computerName).getData();
    }

    /**
     * Check if the user is logged in with compatible admileo client
     * 
     * @param version The version to be compared (optional)
     * @param computerName The computer name (optional)
     * @return ApiResponse&lt;String&gt;
     * @throws ApiException if fails to make API call
     */
    public ApiResponse<String> checkUserWithHttpInfo(String version, String computerName) throws ApiException {
        
        // create path and map variables
        String localVarPath = "/checkuser";

        // query params
        List<Pair> localVarQueryParams = new ArrayList<Pair>(apiClient.parameterToPairs("", "version", version));
        // With format "", each name yields a single pair. version comes first in the query list,
        // then computerName.
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "computerName", computerName));

        
        final String[] localVarAccepts = {
            "*/*"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

        
        final String[] localVarContentTypes = {
            
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        // Generate authentication headers
        String[] localVarAuthNames = new String[] {  "basicAuth", "cookieAuth" };
        
        GenericType<String> localVarReturnType = new GenericType<String>() {};
        // A POST without body. Both values travel as query parameters, and neither is checked for
        // null. The String return type is deserialized through the anonymous GenericType subclass.
        return apiClient.invokeAPI("LoginControllerApi.checkUser", localVarPath, "POST", localVarQueryParams, null, new LinkedHashMap<String, String>(), new LinkedHashMap<String, String>(), new LinkedHashMap<String, Object>(), localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType, false);
    }

}
