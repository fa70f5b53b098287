/*
 * Sends an evaluate request to the server and returns the decoded list of results. evaluate calls
 * evaluateWithHttpInfo, which fixes the path, picks the Accept and Content-Type headers, names the
 * auth schemes and hands all of it to ApiClient.invokeAPI as a POST with the EvaluateCall as body.
 * The apiClient field is read on each call, so a client set through setApiClient is used by every
 * later request.
 */
package de.belnevex.admileo.classic.api;

import de.belnevex.admileo.classic.ApiClient;
import de.belnevex.admileo.classic.ApiException;
import de.belnevex.admileo.classic.ApiResponse;
import de.belnevex.admileo.classic.Configuration;
import de.belnevex.admileo.classic.Pair;
import de.belnevex.admileo.classic.model.EvaluateCall;
import de.belnevex.admileo.classic.model.SerializedData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.ws.rs.core.GenericType;

public class EvaluateControllerApi {

    private ApiClient apiClient;

    public EvaluateControllerApi() {
        // Falls back to the shared default client from Configuration, so settings made on that
        // client also apply here.
        this(Configuration.getDefaultApiClient());
    }

    public EvaluateControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
    
    /**
     * evaluate
     * 
     * @param evaluateCall Evaluate Call (required)
     * @return List&lt;SerializedData&gt;
     * @throws ApiException if fails to make API call
     */
    public List<SerializedData> evaluate(EvaluateCall evaluateCall) throws ApiException {
        // Keeps only the decoded body; call evaluateWithHttpInfo when the status code or headers
        // are needed.
        return evaluateWithHttpInfo(evaluateCall).getData();
    }

    /**
     * evaluate
     * 
     * @param evaluateCall Evaluate Call (required)
     * @return ApiResponse&lt;List&lt;SerializedData&gt;&gt;
     * @throws ApiException if fails to make API call
     */
    public ApiResponse<List<SerializedData>> evaluateWithHttpInfo(EvaluateCall evaluateCall) throws ApiException {
        
        // create path and map variables
        String localVarPath = "/evaluate";

        // query params
        List<Pair> localVarQueryParams = new ArrayList<Pair>();

        
        final String[] localVarAccepts = {
            "*/*"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

        
        final String[] localVarContentTypes = {
            
        };
        // With an empty array, the Content-Type choice is left entirely to
        // ApiClient.selectHeaderContentType.
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        // Generate authentication headers
        String[] localVarAuthNames = new String[] {  "basicAuth", "cookieAuth" };
        
        // The anonymous subclass keeps the full List<SerializedData> type at runtime, so the body
        // is decoded into SerializedData items.
        GenericType<List<SerializedData>> localVarReturnType = new GenericType<List<SerializedData>>() {};
        // The three new empty maps add no further parameters beyond the path, query list and body.
        return apiClient.invokeAPI("EvaluateControllerApi.evaluate", localVarPath, "POST", localVarQueryParams, evaluateCall, new LinkedHashMap<String, String>(), new LinkedHashMap<String, String>(), new LinkedHashMap<String, Object>(), localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType, false);
    }

}
