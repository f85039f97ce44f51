/*
 * Volley request that sends an optional Gson-serialized JSON body and turns the reply into a
 * RestResponse holding an object of the requested class. setContentObj must be called before the
 * request is queued, since getBody reads the JSON it stores; for a BatchRequest it also records
 * each sub-request's return class by Id, which getBatchResponse later uses to deserialize each
 * sub-response when the target class is BatchResponse. Parse failures are stored as error messages
 * rather than failing the parse step, and deliverResponse then routes them to the error listener
 * instead of the success listener.
 */
package com.caldara.tapwrench.tessitura.util;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.caldara.tapwrench.tessitura.client.common.BatchRequest;
import com.caldara.tapwrench.tessitura.client.common.BatchResponse;
import com.caldara.tapwrench.tessitura.client.common.ErrorMessage;
import com.caldara.tapwrench.tessitura.client.common.ErrorMessages;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GsonRequest<T> extends Request<RestResponse<T>> {

    /**
     * Null means no JSON body was set, so getBody and getBodyContentType fall back to Volley's
     * defaults.
     */
    private String postString = null;
    private final Gson gson;
    private final Class<T> clazz;
    private final Map<String, String> headers;
    private final Response.Listener<T> listener;
    private Map<String, String> params;
    /**
     * Return class per batch sub-request Id, filled only by setContentObj when given a
     * BatchRequest.
     */
    private Map<Integer,Class<?>> responseObjectClasses;

    public GsonRequest(int method,
                       String url,
                       Class<T> clazz,
                       Map<String, String> headers,
                       Response.Listener<T> listener,
                       Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.clazz = clazz;
        this.headers = headers;
        this.params = null;
        this.listener = listener;
        this.responseObjectClasses = null;



        GsonBuilder b = new GsonBuilder();
        // The deserializer only reads Date fields; since it has no serializer, Gson's default date
        // writing with the format set below applies when dates go into request bodies.
        b.registerTypeAdapter(Date.class, new DateDeserializer());


        b.registerTypeHierarchyAdapter(byte[].class, new ByteArrayToBase64TypeAdapter());

        //Custom build the date format used in the REST interface
        b.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        gson = b.create();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        if (postString != null)
            return postString.getBytes(Charset.forName("UTF-8"));
        else
            return super.getBody();
    }

    @Override
    public String getBodyContentType() {
        if (postString != null)
            return "application/json; charset=utf-8";
        else
            return super.getBodyContentType();
    }

    /**
     * Mutates the caller's BatchRequest by nulling each ReturnClass, so passing the same batch
     * twice records null classes; a repeated request Id keeps only the last class.
     */
    public void setContentObj(Class<?> t, Object obj) {
        // If passing a batch request hold on to the response models so
        // we can deserialize each response into its proper class
        if(t == BatchRequest.class) {
            responseObjectClasses = new HashMap<Integer, Class<?>>();

            BatchRequest br = (BatchRequest)obj;
            for( com.caldara.tapwrench.tessitura.client.common.Request req : br.Requests ) {
                responseObjectClasses.put(req.Id, req.ReturnClass);
                // Don't send the response classes to the server
                req.ReturnClass = null;
            }
        }

        // Serialized after the loop because Gson skips null fields by default, so the cleared
        // ReturnClass fields stay out of the body.
        postString = gson.toJson(obj, t);
    }

    public void addParam(String key, Object obj) {
        if (params == null) params = new HashMap<>();

        // Each value is the JSON form of obj, so addParam("q", "abc") stores the quoted text
        // "\"abc\"", while a number stores just its digits.
        String value = gson.toJson(obj);
        params.put(key,value);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Supplied headers replace Volley's default map entirely rather than being merged.
        return headers != null ? headers : super.getHeaders();
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Volley encodes these params into the body only through the default getBody, which runs
        // here only when no JSON body was set.
        return params != null ? params : super.getParams();
    }

    @Override
    protected void deliverResponse(RestResponse<T> response) {
        // Errors here can only come from the catch blocks in parseNetworkResponse, and the first
        // error's Details becomes the VolleyError message; errors inside a BatchResponse's
        // sub-responses still reach the success listener.
        if (response.hasErrors())
            deliverError(new VolleyError(response.getErrorMessage(0).Details));
        else
            listener.onResponse(response.getResponseObject());
    }

    @Override
    protected Response<RestResponse<T>> parseNetworkResponse(NetworkResponse response) {

        RestResponse<T> restResponse = new RestResponse<T>();

        try {
            String respString = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));

            // BatchResponse is matched by class name and parsed by hand, because each sub-response
            // needs its own class from responseObjectClasses.
            if( clazz.getName().equals("com.caldara.tapwrench.tessitura.client.common.BatchResponse") ) {
                BatchResponse br = getBatchResponse(respString);
                restResponse.setObject((T)br);
            } else {
                restResponse.setObject(gson.fromJson(respString, clazz));
            }

            // Reported as success even when errors are recorded below, so deliverResponse decides
            // which listener runs.
            return Response.success(restResponse,
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            restResponse.addErrorMessage(e);
            return Response.success(restResponse,
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (JsonSyntaxException e) {
            restResponse.addErrorMessage(e);
            return Response.success(restResponse,
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch(JSONException e) {
            restResponse.addErrorMessage(e);
            return Response.success(restResponse,
                    HttpHeaderParser.parseCacheHeaders(response));
        }
    }

    /**
     * Walks the batch JSON with org.json and uses Gson only for the leaf pieces, since the
     * ResponseObject type differs per sub-request.
     */
    private BatchResponse getBatchResponse(String data) throws JSONException {
        BatchResponse br = new BatchResponse();

        try {
            JSONObject batch = new JSONObject(data);
            br.Responses = new ArrayList<com.caldara.tapwrench.tessitura.client.common.Response>();
            // A missing BatchFailed, Responses, ErrorMessages, RequestId or StatusCode key throws
            // JSONException, which lands in the catch below.
            br.BatchFailed = batch.getBoolean("BatchFailed");

            JSONArray responses = (JSONArray) batch.get("Responses");
            for(int i = 0; i < responses.length(); i++ ) {
                JSONObject jResp = (JSONObject) responses.get(i);
                com.caldara.tapwrench.tessitura.client.common.Response r = new com.caldara.tapwrench.tessitura.client.common.Response();

                r.ErrorMessages = new ErrorMessages();
                JSONArray errors = (JSONArray) jResp.get("ErrorMessages");
                for( int j=0; j< errors.length(); j++ ) {
                    ErrorMessage err = gson.fromJson( errors.get(j).toString(), ErrorMessage.class);
                    r.ErrorMessages.add(err);
                }

                r.RequestId = jResp.getInt("RequestId");
                r.StatusCode = String.valueOf(jResp.getInt("StatusCode"));

                // A JSON null ResponseObject is not assigned here.
                if (jResp.get("ResponseObject") != JSONObject.NULL) {
                    Class respClass = responseObjectClasses.get(r.RequestId);
                    if (jResp.get("ResponseObject").getClass() == JSONObject.class) {
                        JSONObject jobj = (JSONObject) jResp.get("ResponseObject");
                        r.ResponseObject = gson.fromJson(jobj.toString(), respClass);
                    } else if (!(jResp.get("ResponseObject") instanceof JSONArray)) {
                        Object raw = jResp.get("ResponseObject");
                        String json = raw instanceof String ? JSONObject.quote((String) raw) : raw.toString();
                        r.ResponseObject = gson.fromJson(json, respClass);
                    } else {
                        // Arrays need respClass to be an ArrayList type with a no-argument
                        // constructor; each element is deserialized separately into the item type
                        // found below.
                        JSONArray jArray = (JSONArray) jResp.get("ResponseObject");
                        ArrayList arrayList = getObjectInstanceOfCollectionClass(respClass);
                        Type itemType = getItemTypeForCollection(respClass);

                        for (int j = 0; j < jArray.length(); j++) {
                            Object listObj = gson.fromJson(jArray.get(j).toString(), itemType);
                            arrayList.add(listObj);
                        }
                        r.ResponseObject = arrayList;
                    }
                }

                br.Responses.add(r);
            }
        } catch (Exception e) {
            br.BatchFailed = true;
            com.caldara.tapwrench.tessitura.client.common.Response r = new com.caldara.tapwrench.tessitura.client.common.Response();
            r.ErrorMessages = new ErrorMessages();
            ErrorMessage erm = new ErrorMessage();
            erm.Code = "Batch Request Failure";
            erm.Description = e.getMessage();
            erm.Details = e.toString();
            r.ErrorMessages.add(erm);
            r.ResponseObject = null;
            br.Responses = new ArrayList<com.caldara.tapwrench.tessitura.client.common.Response>();
            br.Responses.add(r);
        }

        return br;
    }

    /**
     * Returns null, after printing the stack trace, when the class cannot be instantiated; a class
     * that is not an ArrayList throws ClassCastException instead.
     */
    public <T> ArrayList getObjectInstanceOfCollectionClass( Class<T> collectionClass) {
        ArrayList list = null;
        try {
            list = (ArrayList) collectionClass.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Finds the element type of a collection type; for a class it recurses into the generic
     * superclass, so a class extending ArrayList<Foo> yields Foo.
     */
    public Type getItemTypeForCollection(Type type) {
        Type returnType = null;
        if (type instanceof GenericArrayType) {
            GenericArrayType genericArrayType = (GenericArrayType) type;
            Class item = genericArrayType.getGenericComponentType().getClass();

            if( item != null ) {
                returnType = Array.newInstance(item, 0).getClass();
            }
        } else if (type instanceof ParameterizedType) {
            returnType = ((ParameterizedType) type).getActualTypeArguments()[0];
        } else if (type instanceof Class) {
            Class clazz = (Class) type;
            returnType = getItemTypeForCollection(clazz.getGenericSuperclass());
            // A class whose superclass chain yields nothing or Object is returned itself: Foo
            // extending Object recurses into Object, whose null superclass gives null, so Object
            // comes back and Foo is returned.
            if (returnType == null || returnType.toString().equals("class java.lang.Object")) return clazz;
        }

        return returnType;
    }
}
