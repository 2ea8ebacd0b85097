/*
 * Converts Retrofit bodies: each request is sent as its string form with an XML content type. Each
 * response's raw text is handed, together with the endpoint path, to the shared WebAPIContext. The
 * path comes from the method's POST or GET annotation, so parsing follows the path rather than the
 * declared return type.
 */
package com.cydetia.view.ncgjsd.di.http.okhttp;

import com.meldaza.webapi.WebAPIContext;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.POST;

public class BikeConverterFactory extends Converter.Factory {

    private WebAPIContext mContext = null;

    public BikeConverterFactory(WebAPIContext context) {
        mContext = context;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        String action = null;
        // Takes the first POST or GET annotation found; a method with neither fails with a
        // RuntimeException when Retrofit looks up its converter.
        for (Annotation an : annotations) {
            if (an instanceof POST) {
                action = ((POST) an).value();
                break;
            } else if (an instanceof GET) {
                action = ((GET) an).value();
                break;
            }
        }

        if (action == null) {
            throw new RuntimeException("make sure the http request use POST or GET ");
        }

        // Relative paths are normalised: userinfo becomes /userinfo, while
        // /api/msc/business/requestCharge stays as it is.
        if ( !action.startsWith("/") ) {
            action = String.format("%s%s", "/", action);
        }

        return new BikeResponseConverter<>( action );
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new BikeRequestBodyConverter<>();
    }

    private class BikeResponseConverter<T>  implements Converter<ResponseBody, T>{
        private String action = null;

        BikeResponseConverter(String action) {
            this.action = action;
        }

        @Override
        public T convert(ResponseBody response) throws IOException {
            // Reads the whole body as text. Because the cast to T is unchecked, a wrong result
            // type shows up as a ClassCastException where the caller uses the value.
            return (T) mContext.createResponseBody(action, response.string());
        }
    }

    private class BikeRequestBodyConverter<T> implements Converter<T, RequestBody>{
        private MediaType MEDIA_TYPE = MediaType.parse("application/xml; charset=UTF-8");

        @Override
        public RequestBody convert(T value) throws IOException {
            // String.valueOf passes the String bodies used by the service interfaces through
            // unchanged.
            return RequestBody.create(MEDIA_TYPE, String.valueOf(value));
        }
    }


}
