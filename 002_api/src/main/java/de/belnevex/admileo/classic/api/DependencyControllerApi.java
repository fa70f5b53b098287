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
 * Client for the dependency lookups. Each method builds one GET request and passes it to the
 * ApiClient held here, so all calls share that client's settings.
 */
public class DependencyControllerApi {

    private ApiClient apiClient;

    public DependencyControllerApi() {
        // Uses whatever Configuration.getDefaultApiClient() returns at construction time. A later
        // change of the default client is not picked up by this instance.
        this(Configuration.getDefaultApiClient());
    }

    public DependencyControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        // Every later call on this instance goes through the new client. A null client fails with
        // a NullPointerException once a call reaches apiClient.
        this.apiClient = apiClient;
    }
    
    /**
     * Dependents by column
     * 
     * @param column Column (required)
     * @param targetType Result Type (required)
     * @param id ID (required)
     * @param order Order (optional)
     * @return AdmileoObjectResponse
     * @throws ApiException if fails to make API call
     */
    public AdmileoObjectResponse getDependentsByColumn(String column, String targetType, Long id, List<String> order) throws ApiException {
        // Returns only the deserialized body. Use the WithHttpInfo variant to get the full
        // ApiResponse.
        return getDependentsByColumnWithHttpInfo(column, targetType, id, order).getData();
    }

    /**
     * Dependents by column
     * 
     * @param column Column (required)
     * @param targetType Result Type (required)
     * @param id ID (required)
     * @param order Order (optional)
     * @return ApiResponse&lt;AdmileoObjectResponse&gt;
     * @throws ApiException if fails to make API call
     */
    public ApiResponse<AdmileoObjectResponse> getDependentsByColumnWithHttpInfo(String column, String targetType, Long id, List<String> order) throws ApiException {
        
        // verify the required parameter 'column' is set
        if (column == null) {
            // These checks run before the path is built. A missing argument therefore fails
            // locally with code 400, although no request was sent.
            throw new ApiException(400, "Missing the required parameter 'column' when calling getDependentsByColumn");
        }
        
        // verify the required parameter 'targetType' is set
        if (targetType == null) {
            throw new ApiException(400, "Missing the required parameter 'targetType' when calling getDependentsByColumn");
        }
        
        // verify the required parameter 'id' is set
        if (id == null) {
            throw new ApiException(400, "Missing the required parameter 'id' when calling getDependentsByColumn");
        }
        
        // create path and map variables
        String localVarPath = "/dependentsbycolumn/{id}/{targetType}/{column}".replaceAll("\\{" + "column" + "\\}", apiClient.escapeString(column.toString())).replaceAll("\\{" + "targetType" + "\\}", apiClient.escapeString(targetType.toString())).replaceAll("\\{" + "id" + "\\}", apiClient.escapeString(id.toString()));

        // query params
        List<Pair> localVarQueryParams = new ArrayList<Pair>(apiClient.parameterToPairs("multi", "order", order));

        
        final String[] localVarAccepts = {
            "*/*"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

        
        final String[] localVarContentTypes = {
            
        };
        // The list is empty, so selectHeaderContentType makes the choice. A GET here carries no
        // body anyway.
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        // Generate authentication headers
        String[] localVarAuthNames = new String[] {  "basicAuth", "cookieAuth" };
        
        // The anonymous subclass keeps the full generic type at runtime so the response can be
        // deserialized into it.
        GenericType<AdmileoObjectResponse> localVarReturnType = new GenericType<AdmileoObjectResponse>() {};
        // In the path template the placeholders run id, targetType, column, the reverse of the
        // argument order. For example, column "NAME", targetType "PERSON" and id 7 give
        // "/dependentsbycolumn/7/PERSON/NAME" when escaping leaves those values unchanged. order
        // is added in the "multi" format, so each list element becomes its own order pair.
        return apiClient.invokeAPI("DependencyControllerApi.getDependentsByColumn", localVarPath, "GET", localVarQueryParams, null, new LinkedHashMap<String, String>(), new LinkedHashMap<String, String>(), new LinkedHashMap<String, Object>(), localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType, false);
    }
    /**
     * Dependents by type
     * 
     * @param sourceType Source Table Name (required)
     * @param targetType Result Table Name (required)
     * @param id ID (required)
     * @return AdmileoObjectResponse
     * @throws ApiException if fails to make API call
     */
    public AdmileoObjectResponse getDependentsByType(String sourceType, String targetType, Long id) throws ApiException {
        // Returns only the body of the WithHttpInfo call.
        return getDependentsByTypeWithHttpInfo(sourceType, targetType, id).getData();
    }

    /**
     * Dependents by type
     * 
     * @param sourceType Source Table Name (required)
     * @param targetType Result Table Name (required)
     * @param id ID (required)
     * @return ApiResponse&lt;AdmileoObjectResponse&gt;
     * @throws ApiException if fails to make API call
     */
    public ApiResponse<AdmileoObjectResponse> getDependentsByTypeWithHttpInfo(String sourceType, String targetType, Long id) throws ApiException {
        
        // verify the required parameter 'sourceType' is set
        if (sourceType == null) {
            // Fails locally with code 400 before any request is built.
            throw new ApiException(400, "Missing the required parameter 'sourceType' when calling getDependentsByType");
        }
        
        // verify the required parameter 'targetType' is set
        if (targetType == null) {
            throw new ApiException(400, "Missing the required parameter 'targetType' when calling getDependentsByType");
        }
        
        // verify the required parameter 'id' is set
        if (id == null) {
            throw new ApiException(400, "Missing the required parameter 'id' when calling getDependentsByType");
        }
        
        // create path and map variables
        String localVarPath = "/dependents/{id}/{targetType}/{sourceType}".replaceAll("\\{" + "sourceType" + "\\}", apiClient.escapeString(sourceType.toString())).replaceAll("\\{" + "targetType" + "\\}", apiClient.escapeString(targetType.toString())).replaceAll("\\{" + "id" + "\\}", apiClient.escapeString(id.toString()));

        // query params
        List<Pair> localVarQueryParams = new ArrayList<Pair>();

        
        final String[] localVarAccepts = {
            "*/*"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

        
        // The empty list leaves the content type to selectHeaderContentType.
        final String[] localVarContentTypes = {
            
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        // Generate authentication headers
        String[] localVarAuthNames = new String[] {  "basicAuth", "cookieAuth" };
        
        GenericType<AdmileoObjectResponse> localVarReturnType = new GenericType<AdmileoObjectResponse>() {};
        // The path again puts id first and sourceType last. For example, sourceType "A",
        // targetType "B" and id 3 give "/dependents/3/B/A". No query parameters and no body are
        // sent.
        return apiClient.invokeAPI("DependencyControllerApi.getDependentsByType", localVarPath, "GET", localVarQueryParams, null, new LinkedHashMap<String, String>(), new LinkedHashMap<String, String>(), new LinkedHashMap<String, Object>(), localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType, false);
    }

}
