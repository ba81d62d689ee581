/*
 * Rewrites a request's origin according to a url_name marker header. url_old and url_new pick one
 * of two fixed bases, and any other value keeps the original URL. Requests without the header pass
 * through untouched. The marker itself is stripped, so the server never receives it.
 */
package com.dordetec.smart.network.Interceptors;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/*
 * 切换BaseUrl
 *  拦截器
 * */
public class MultipleUrlsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        //获取旧的HttpUrl
        HttpUrl oldHttpUrl = oldRequest.url();
        Request.Builder builder = oldRequest.newBuilder();
        //获取请求头(根据请求头匹配)
        List<String> headerValues = oldRequest.headers("url_name");

        // Only the first url_name value is consulted, but removeHeader strips every copy of the
        // header.
        if (headerValues != null && headerValues.size() > 0) {
            //获取到之后还应该移除原先添加的header
            builder.removeHeader("url_name");

            //匹配获得新的BaseUrl
            String headerValue = headerValues.get(0);
            HttpUrl newBaseUrl = oldHttpUrl;
            if ("url_old".equals(headerValue)) {
                newBaseUrl = HttpUrl.parse("https://legacy.bandcloud.example:9000/");
            } else if ("url_new".equals(headerValue)) {
                newBaseUrl = HttpUrl.parse("https://api.smartband.example/app/");
            } else {
                newBaseUrl = oldHttpUrl;
            }

            //重建新的HttpUrl：只替换 scheme、host、port，路径沿用旧的
            HttpUrl newFullUrl = oldHttpUrl
                    .newBuilder()
                    .scheme(newBaseUrl.scheme())
                    .host(newBaseUrl.host())
                    .port(newBaseUrl.port())
                    .build();

            // For example, a url_old request for /foo goes to the legacy base's scheme and host on
            // port 9000 and keeps the path /foo. The /app/ segment of the url_new base is never
            // added to the path.
            return chain.proceed(builder.url(newFullUrl).build());

        } else {
            //不修改源 request
            return chain.proceed(oldRequest);
        }
    }
}
