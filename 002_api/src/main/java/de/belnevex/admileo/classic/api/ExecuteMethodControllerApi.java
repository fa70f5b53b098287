package de.belnevex.admileo.classic.api;

import de.belnevex.admileo.classic.ApiClient;
import de.belnevex.admileo.classic.ApiException;
import de.belnevex.admileo.classic.ApiResponse;
import de.belnevex.admileo.classic.Configuration;
import de.belnevex.admileo.classic.Pair;
import de.belnevex.admileo.classic.model.AdmileoMethodCall;
import de.belnevex.admileo.classic.model.SerializedData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.ws.rs.core.GenericType;

/**
 * Client for method execution and synchronization. Both calls are POST requests on the ApiClient
 * held here.
 */
public class ExecuteMethodControllerApi {

    private ApiClient apiClient;

    public ExecuteMethodControllerApi() {
        // Takes the client that Configuration.getDefaultApiClient() returns at construction time.
        this(Configuration.getDefaultApiClient());
    }

    public ExecuteMethodControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
    
    /**
     * Execute a method
     * 
     * @param admileoMethodCall Method Data (required)
     * @return SerializedData
     * @throws ApiException if fails to make API call
     */
    public SerializedData executeMethod(AdmileoMethodCall admileoMethodCall) throws ApiException {
        // Returns only the deserialized SerializedData.
        return executeMethodWithHttpInfo(admileoMethodCall).getData();
    }

    /**
     * Execute a method
     * 
     * @param admileoMethodCall Method Data (required)
     * @return ApiResponse&lt;SerializedData&gt;
     * @throws ApiException if fails to make API call
     */
    public ApiResponse<SerializedData> executeMethodWithHttpInfo(AdmileoMethodCall admileoMethodCall) throws ApiException {
        
        // create path and map variables
        String localVarPath = "/execute";

        // query params
        List<Pair> localVarQueryParams = new ArrayList<Pair>();

        
        final String[] localVarAccepts = {
            "*/*"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

        
        final String[] localVarContentTypes = {
            
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        // Generate authentication headers
        String[] localVarAuthNames = new String[] {  "basicAuth", "cookieAuth" };
        
        GenericType<SerializedData> localVarReturnType = new GenericType<SerializedData>() {};
        // admileoMethodCall is the POST body. Nothing checks it for null here, unlike the required
        // path parameters elsewhere.
        return apiClient.invokeAPI("ExecuteMethodControllerApi.executeMethod", localVarPath, "POST", localVarQueryParams, admileoMethodCall, new LinkedHashMap<String, String>(), new LinkedHashMap<String, String>(), new LinkedHashMap<String, Object>(), localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType, false);
    }
    /**
     * synchronize
     * 
     * @throws ApiException if fails to make API call
     */
    public void synchronize() throws ApiException {
        // The ApiResponse is discarded. Failures still surface as ApiException from the
        // WithHttpInfo call.
        synchronizeWithHttpInfo();
    }

    /**
     * synchronize
     * 
     * @return ApiResponse&lt;Void&gt;
     * @throws ApiException if fails to make API call
     */
    public ApiResponse<Void> synchronizeWithHttpInfo() throws ApiException {
        
        // create path and map variables
        String localVarPath = "/synchronize";

        // query params
        List<Pair> localVarQueryParams = new ArrayList<Pair>();

        
        // Unlike the other calls, no accepted media type is listed, because no response body is
        // expected.
        final String[] localVarAccepts = {
            
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

        
        final String[] localVarContentTypes = {
            
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        // Generate authentication headers
        String[] localVarAuthNames = new String[] {  "basicAuth", "cookieAuth" };
        
        
        // A null return type is passed, so nothing is deserialized, which matches
        // ApiResponse<Void>. The POST has neither body nor query parameters.
        return apiClient.invokeAPI("ExecuteMethodControllerApi.synchronize", localVarPath, "POST", localVarQueryParams, null, new LinkedHashMap<String, String>(), new LinkedHashMap<String, String>(), new LinkedHashMap<String, Object>(), localVarAccept, localVarContentType, localVarAuthNames, null, false);
    }

}
