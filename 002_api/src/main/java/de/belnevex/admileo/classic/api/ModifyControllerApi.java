package de.belnevex.admileo.classic.api;

import de.belnevex.admileo.classic.ApiClient;
import de.belnevex.admileo.classic.ApiException;
import de.belnevex.admileo.classic.ApiResponse;
import de.belnevex.admileo.classic.Configuration;
import de.belnevex.admileo.classic.Pair;
import de.belnevex.admileo.classic.model.AdmileoChangeAttribute;
import de.belnevex.admileo.classic.model.AdmileoChangeAttributeAndLog;
import de.belnevex.admileo.classic.model.AdmileoObject;
import de.belnevex.admileo.classic.model.AdmileoObjectResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.ws.rs.core.GenericType;

/**
 * Client for write operations. Every call is a POST with the payload as the request body and no
 * path or query parameters.
 */
public class ModifyControllerApi {

    private ApiClient apiClient;

    public ModifyControllerApi() {
        // Takes the client that Configuration.getDefaultApiClient() returns at construction time.
        this(Configuration.getDefaultApiClient());
    }

    public ModifyControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * 
     * 
     * @param admileoChangeAttribute Data to change (required)
     * @return String
     * @throws ApiException if fails to make API call
     */
    public String changeAttribute(AdmileoChangeAttribute admileoChangeAttribute) throws ApiException {
        // Returns only the string body of the change call.
        return changeAttributeWithHttpInfo(admileoChangeAttribute).getData();
    }

    /**
     * 
     * 
     * @param admileoChangeAttribute Data to change (required)
     * @return ApiResponse&lt;String&gt;
     * @throws ApiException if fails to make API call
     */
    public ApiResponse<String> changeAttributeWithHttpInfo(AdmileoChangeAttribute admileoChangeAttribute) throws ApiException {

        // create path and map variables
        String localVarPath = "/change";

        // query params
        List<Pair> localVarQueryParams = new ArrayList<Pair>();

        // Any response media type is accepted.
        final String[] localVarAccepts = { "*/*" };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

        final String[] localVarContentTypes = {

        };
        // The empty list leaves the body's content type to selectHeaderContentType.
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        // Generate authentication headers
        String[] localVarAuthNames = new String[] { "basicAuth", "cookieAuth" };

        // The anonymous subclass keeps the String type for deserialization.
        GenericType<String> localVarReturnType = new GenericType<String>() {
        };
        // admileoChangeAttribute is sent as the body. Nothing checks it for null here, so a null
        // argument goes to invokeAPI unchanged.
        return apiClient.invokeAPI("ModifyControllerApi.changeAttribute", localVarPath, "POST", localVarQueryParams, admileoChangeAttribute, new LinkedHashMap<String, String>(),
                new LinkedHashMap<String, String>(), new LinkedHashMap<String, Object>(), localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType, false);
    }

    /**
     * 
     * 
     * @param admileoChangeAttributeAndLog Data to change and log (required)
     * @return String
     * @throws ApiException if fails to make API call
     */
    public String changeAttributeAndLog(AdmileoChangeAttributeAndLog admileoChangeAttributeAndLog) throws ApiException {
        // Same as changeAttribute, but posts to "/changeandlog" with the log-carrying payload.
        return changeAttributeAndLogWithHttpInfo(admileoChangeAttributeAndLog).getData();
    }

    /**
     * 
     * 
     * @param admileoChangeAttributeAndLog Data to change and log (required)
     * @return ApiResponse&lt;String&gt;
     * @throws ApiException if fails to make API call
     */
    public ApiResponse<String> changeAttributeAndLogWithHttpInfo(AdmileoChangeAttributeAndLog admileoChangeAttributeAndLog) throws ApiException {

        // create path and map variables
        String localVarPath = "/changeandlog";

        // query params
        List<Pair> localVarQueryParams = new ArrayList<Pair>();

        final String[] localVarAccepts = { "*/*" };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

        final String[] localVarContentTypes = {

        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        // Generate authentication headers
        String[] localVarAuthNames = new String[] { "basicAuth", "cookieAuth" };

        GenericType<String> localVarReturnType = new GenericType<String>() {
        };
        // The body is admileoChangeAttributeAndLog, with no client-side null check.
        return apiClient.invokeAPI("ModifyControllerApi.changeAttributeAndLog", localVarPath, "POST", localVarQueryParams, admileoChangeAttributeAndLog, new LinkedHashMap<String, String>(),
                new LinkedHashMap<String, String>(), new LinkedHashMap<String, Object>(), localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType, false);
    }

    /**
     * 
     * 
     * @param admileoObject Data to create (required)
     * @return AdmileoObjectResponse
     * @throws ApiException if fails to make API call
     */
    public AdmileoObjectResponse createObject(AdmileoObject admileoObject) throws ApiException {
        // Returns the AdmileoObjectResponse body of the create call.
        return createObjectWithHttpInfo(admileoObject).getData();
    }

    /**
     * 
     * 
     * @param admileoObject Data to create (required)
     * @return ApiResponse&lt;AdmileoObjectResponse&gt;
     * @throws ApiException if fails to make API call
     */
    public ApiResponse<AdmileoObjectResponse> createObjectWithHttpInfo(AdmileoObject admileoObject) throws ApiException {

        // create path and map variables
        String localVarPath = "/create";

        // query params
        List<Pair> localVarQueryParams = new ArrayList<Pair>();

        final String[] localVarAccepts = { "*/*" };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

        final String[] localVarContentTypes = {

        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        // Generate authentication headers
        String[] localVarAuthNames = new String[] { "basicAuth", "cookieAuth" };

        GenericType<AdmileoObjectResponse> localVarReturnType = new GenericType<AdmileoObjectResponse>() {
        };
        // admileoObject is the whole POST body, and nothing checks it for null here.
        return apiClient.invokeAPI("ModifyControllerApi.createObject", localVarPath, "POST", localVarQueryParams, admileoObject, new LinkedHashMap<String, String>(),
                new LinkedHashMap<String, String>(), new LinkedHashMap<String, Object>(), localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType, false);
    }

    /**
     * 
     * 
     * @param body The id of the object to delete (required)
     * @return Boolean
     * @throws ApiException if fails to make API call
     */
    public Boolean deleteObject(Long body) throws ApiException {
        // Returns the server's Boolean answer as is.
        return deleteObjectWithHttpInfo(body).getData();
    }

    /**
     * 
     * 
     * @param body The id of the object to delete (required)
     * @return ApiResponse&lt;Boolean&gt;
     * @throws ApiException if fails to make API call
     */
    public ApiResponse<Boolean> deleteObjectWithHttpInfo(Long body) throws ApiException {

        // create path and map variables
        String localVarPath = "/delete";

        // query params
        List<Pair> localVarQueryParams = new ArrayList<Pair>();

        final String[] localVarAccepts = { "*/*" };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

        final String[] localVarContentTypes = {

        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        // Generate authentication headers
        String[] localVarAuthNames = new String[] { "basicAuth", "cookieAuth" };

        GenericType<Boolean> localVarReturnType = new GenericType<Boolean>() {
        };
        // The id is posted as the entire request body, not as a path or query part. A null id is
        // not rejected before invokeAPI.
        return apiClient.invokeAPI("ModifyControllerApi.deleteObject", localVarPath, "POST", localVarQueryParams, body, new LinkedHashMap<String, String>(), new LinkedHashMap<String, String>(),
                new LinkedHashMap<String, Object>(), localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType, false);
    }

}
