/*
 * Builds and sends HTTP requests through one JAX-RS client. Callers set the base address and
 * optional Basic credentials with the chaining setters, and build query pairs and media types with
 * the helper methods. They then call invokeAPI, which builds the URI, adds headers, cookies and
 * authorization, and returns a 2xx answer as an ApiResponse or throws ApiException.
 */
package de.belnevex.admileo.classic;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.ws.rs.ProcessingException;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.core.GenericType;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/**
 * Sends the calls of the *ControllerApi classes to the classic admileo server.
 */
public class ApiClient {

    /**
     * Created once per ApiClient and reused by every invokeAPI call.
     */
    private final Client httpClient = ClientBuilder.newClient();
    /**
     * invokeAPI appends the path to this string as it is, adding no slash.
     */
    private String basePath = "http://localhost:8080";
    /**
     * Basic authorization is sent only while this is non-null.
     */
    private String username;
    private String password;

    public ApiClient setBasePath(String basePath) {
        this.basePath = basePath;
        return this;
    }

    public ApiClient setUsername(String username) {
        this.username = username;
        return this;
    }

    public ApiClient setPassword(String password) {
        this.password = password;
        return this;
    }

    /**
     * Escapes a string as one URL path segment.
     */
    public String escapeString(String str) {
        // Form encoding turns a space into '+' and a literal '+' into %2B, so the swap touches
        // only spaces: "a b+c" becomes "a+b%2Bc", then "a%20b%2Bc".
        return URLEncoder.encode(str, StandardCharsets.UTF_8).replace("+", "%20");
    }

    /**
     * Turns a parameter into query pairs: "multi" gives one pair per item, any other format one pair with the items joined by commas.
     */
    public List<Pair> parameterToPairs(String collectionFormat, String name, Object value) {
        // An empty collection also yields no pairs, and a null collectionFormat falls through to
        // the joined form, so [1, 2] under "ids" gives ids=1,2.
        if (name == null || name.isEmpty() || value == null) {
            return Collections.emptyList();
        }
        if (!(value instanceof Collection)) {
            return Collections.singletonList(new Pair(name, String.valueOf(value)));
        }
        Collection<?> items = (Collection<?>) value;
        if (items.isEmpty()) {
            return Collections.emptyList();
        }
        if ("multi".equals(collectionFormat)) {
            List<Pair> pairs = new ArrayList<>();
            for (Object item : items) {
                pairs.add(new Pair(name, String.valueOf(item)));
            }
            return pairs;
        }
        return Collections.singletonList(new Pair(name, items.stream().map(String::valueOf).collect(Collectors.joining(","))));
    }

    public String selectHeaderAccept(String[] accepts) {
        // A null result makes invokeAPI send no Accept header. With no JSON type, all types are
        // joined: {"text/plain","text/csv"} gives "text/plain,text/csv".
        if (accepts.length == 0) {
            return null;
        }
        return Arrays.stream(accepts).filter(ApiClient::isJsonMime).findFirst().orElse(String.join(",", accepts));
    }

    public String selectHeaderContentType(String[] contentTypes) {
        if (contentTypes.length == 0) {
            return MediaType.APPLICATION_JSON;
        }
        return Arrays.stream(contentTypes).filter(ApiClient::isJsonMime).findFirst().orElse(contentTypes[0]);
    }

    private static boolean isJsonMime(String mime) {
        // Case-insensitive, and also matches suffix types such as "application/problem+json" and
        // parameters such as ";charset=utf-8".
        return mime != null && mime.toLowerCase().matches("application/(.*\\+)?json(;.*)?");
    }

    /**
     * Invokes the API: sends the request and reads a 2xx answer as returnType (nothing when it is null).
     *
     * @throws ApiException with the answer's status and body when it is not 2xx
     */
    public <T> ApiResponse<T> invokeAPI(String operation, String path, String method, List<Pair> queryParams, Object body, Map<String, String> headerParams,
            Map<String, String> cookieParams, Map<String, Object> formParams, String accept, String contentType, String[] authNames, GenericType<T> returnType,
            boolean isBodyNullable) throws ApiException {
        // Here, unlike in escapeString, a space becomes '+'. A pair opens with '?' unless the URI
        // already holds one, and with '&' after that.
        StringBuilder uri = new StringBuilder(basePath).append(path);
        for (Pair pair : queryParams) {
            uri.append(uri.indexOf("?") < 0 ? '?' : '&').append(URLEncoder.encode(pair.getName(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(pair.getValue(), StandardCharsets.UTF_8));
        }
        Invocation.Builder request = httpClient.target(URI.create(uri.toString())).request();
        if (accept != null) {
            request.accept(accept);
        }
        // headerParams, cookieParams and authNames are iterated directly, so they must not be
        // null.
        headerParams.forEach(request::header);
        cookieParams.forEach(request::cookie);
        if (Arrays.asList(authNames).contains("basicAuth") && username != null) {
            // A null password becomes empty, so user "u" sends the base64 of "u:".
            String credentials = username + ":" + (password == null ? "" : password);
            request.header("Authorization", "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
        }
        // The response is closed on every path, including when ApiException is thrown.
        try (Response response = body == null ? request.method(method) : request.method(method, Entity.entity(body, contentType))) {
            int status = response.getStatus();
            if (response.getStatusInfo().getFamily() != Response.Status.Family.SUCCESSFUL) {
                throw new ApiException(status, response.hasEntity() ? response.readEntity(String.class) : response.getStatusInfo().getReasonPhrase());
            }
            // A null returnType or an empty body leaves data null, but the status and headers are
            // still returned.
            T data = returnType == null || !response.hasEntity() ? null : response.readEntity(returnType);
            return new ApiResponse<>(status, response.getStringHeaders(), data);
        } catch (ProcessingException e) {
            throw new ApiException(0, operation + ": " + e.getMessage());
        }
    }
}
