package de.belnevex.admileo.classic.api;

import de.belnevex.admileo.classic.ApiClient;
import de.belnevex.admileo.classic.ApiException;
import de.belnevex.admileo.classic.ApiResponse;
import de.belnevex.admileo.classic.Configuration;
import de.belnevex.admileo.classic.Pair;
import de.belnevex.admileo.classic.model.AdmileoObjectResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.ws.rs.core.GenericType;

/**
 * Client for reading whole object types. All calls are GET requests with the type in the path and
 * optional query parameters.
 */
public class GetAllControllerApi {

    private ApiClient apiClient;

    public GetAllControllerApi() {
        // Takes the client that Configuration.getDefaultApiClient() returns at construction time.
        this(Configuration.getDefaultApiClient());
    }

    public GetAllControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
    
    /**
     * Get all from one table
     * 
     * @param type The Object Type to select from (required)
     * @return AdmileoObjectResponse
     * @throws ApiException if fails to make API call
     */
    public AdmileoObjectResponse getAll(String type) throws ApiException {
        // Returns only the body of the WithHttpInfo call.
        return getAllWithHttpInfo(type).getData();
    }

    /**
     * Get all from one table
     * 
     * @param type The Object Type to select from (required)
     * @return ApiResponse&lt;AdmileoObjectResponse&gt;
     * @throws ApiException if fails to make API call
     */
    public ApiResponse<AdmileoObjectResponse> getAllWithHttpInfo(String type) throws ApiException {
        
        // verify the required parameter 'type' is set
        if (type == null) {
            // type is the only path value, so a null type is rejected locally with code 400 before
            // anything is built.
            throw new ApiException(400, "Missing the required parameter 'type' when calling getAll");
        }
        
        // create path and map variables
        String localVarPath = "/all/{type}".replaceAll("\\{" + "type" + "\\}", apiClient.escapeString(type.toString()));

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
        
        GenericType<AdmileoObjectResponse> localVarReturnType = new GenericType<AdmileoObjectResponse>() {};
        // The path is "/all/" plus the escaped type. For example, "PERSON" gives "/all/PERSON". No
        // query parameters are sent.
        return apiClient.invokeAPI("GetAllControllerApi.getAll", localVarPath, "GET", localVarQueryParams, null, new LinkedHashMap<String, String>(), new LinkedHashMap<String, String>(), new LinkedHashMap<String, Object>(), localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType, false);
    }
    /**
     * Get all from multiple tables
     * 
     * @param type The Object Type to select from (required)
     * @param select The SQL Select formula (optional)
     * @param sortAttributes The sorting order (optional)
     * @param sourceTables The Source of each attribute (as TABLENAME.ATTRIBUTENAME) (optional)
     * @return AdmileoObjectResponse
     * @throws ApiException if fails to make API call
     */
    public AdmileoObjectResponse getAllFromMultiple(String type, String select, List<String> sortAttributes, List<String> sourceTables) throws ApiException {
        // select, sortAttributes and sourceTables are all optional and are passed through
        // unchanged.
        return getAllFromMultipleWithHttpInfo(type, select, sortAttributes, sourceTables).getData();
    }

    /**
     * Get all from multiple tables
     * 
     * @param type The Object Type to select from (required)
     * @param select The SQL Select formula (optional)
     * @param sortAttributes The sorting order (optional)
     * @param sourceTables The Source of each attribute (as TABLENAME.ATTRIBUTENAME) (optional)
     * @return ApiResponse&lt;AdmileoObjectResponse&gt;
     * @throws ApiException if fails to make API call
     */
    public ApiResponse<AdmileoObjectResponse> getAllFromMultipleWithHttpInfo(String type, String select, List<String> sortAttributes, List<String> sourceTables) throws ApiException {
        
        // verify the required parameter 'type' is set
        if (type == null) {
            // Rejected locally with code 400. The optional parameters are not checked.
            throw new ApiException(400, "Missing the required parameter 'type' when calling getAllFromMultiple");
        }
        
        // create path and map variables
        String localVarPath = "/allmulti/{type}".replaceAll("\\{" + "type" + "\\}", apiClient.escapeString(type.toString()));

        // query params
        List<Pair> localVarQueryParams = new ArrayList<Pair>(apiClient.parameterToPairs("", "select", select));
        // select was added with format "" as a single value, while the lists use "multi", one pair
        // per element. The query list keeps this order: select, then sortAttributes, then
        // sourceTables. For example, select "x" with sortAttributes ["A","B"] gives select=x,
        // sortAttributes=A, sortAttributes=B.
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "sortAttributes", sortAttributes));
        // Entries are meant as TABLENAME.ATTRIBUTENAME. They are not checked here and are sent as
        // given.
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "sourceTables", sourceTables));

        
        final String[] localVarAccepts = {
            "*/*"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

        
        final String[] localVarContentTypes = {
            
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        // Generate authentication headers
        String[] localVarAuthNames = new String[] {  "basicAuth", "cookieAuth" };
        
        GenericType<AdmileoObjectResponse> localVarReturnType = new GenericType<AdmileoObjectResponse>() {};
        // Same response type as getAll, but against "/allmulti/". Everything except type travels
        // in the query.
        return apiClient.invokeAPI("GetAllControllerApi.getAllFromMultiple", localVarPath, "GET", localVarQueryParams, null, new LinkedHashMap<String, String>(), new LinkedHashMap<String, String>(), new LinkedHashMap<String, Object>(), localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType, false);
    }
    /**
     * Get all from one table with select and sort
     * 
     * @param type The Object Type to select from (required)
     * @param select The SQL Select formula (optional)
     * @param sortAttributes The sorting order (optional)
     * @return AdmileoObjectResponse
     * @throws ApiException if fails to make API call
     */
    public AdmileoObjectResponse getAllWithSelectAndSort(String type, String select, List<String> sortAttributes) throws ApiException {
        // Like getAllFromMultiple, but without sourceTables.
        return getAllWithSelectAndSortWithHttpInfo(type, select, sortAttributes).getData();
    }

    /**
     * Get all from one table with select and sort
     * 
     * @param type The Object Type to select from (required)
     * @param select The SQL Select formula (optional)
     * @param sortAttributes The sorting order (optional)
     * @return ApiResponse&lt;AdmileoObjectResponse&gt;
     * @throws ApiException if fails to make API call
     */
    public ApiResponse<AdmileoObjectResponse> getAllWithSelectAndSortWithHttpInfo(String type, String select, List<String> sortAttributes) throws ApiException {
        
        // verify the required parameter 'type' is set
        if (type == null) {
            // Only type is checked. A null select or sortAttributes is passed on to
            // parameterToPairs.
            throw new ApiException(400, "Missing the required parameter 'type' when calling getAllWithSelectAndSort");
        }
        
        // create path and map variables
        String localVarPath = "/allselectsort/{type}".replaceAll("\\{" + "type" + "\\}", apiClient.escapeString(type.toString()));

        // query params
        List<Pair> localVarQueryParams = new ArrayList<Pair>(apiClient.parameterToPairs("", "select", select));
        // The sort list follows select in the query, one pair per element.
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "sortAttributes", sortAttributes));

        
        final String[] localVarAccepts = {
            "*/*"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

        
        final String[] localVarContentTypes = {
            
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        // Generate authentication headers
        String[] localVarAuthNames = new String[] {  "basicAuth", "cookieAuth" };
        
        GenericType<AdmileoObjectResponse> localVarReturnType = new GenericType<AdmileoObjectResponse>() {};
        // Uses the "/allselectsort/" path, so it is a separate endpoint from "/allmulti/".
        return apiClient.invokeAPI("GetAllControllerApi.getAllWithSelectAndSort", localVarPath, "GET", localVarQueryParams, null, new LinkedHashMap<String, String>(), new LinkedHashMap<String, String>(), new LinkedHashMap<String, Object>(), localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType, false);
    }

}
