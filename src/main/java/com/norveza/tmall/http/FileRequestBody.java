/*
 * Wraps another OkHttp RequestBody to report upload progress. Length and content type come
 * straight from the wrapped body. writeTo sends the wrapped body's bytes through a ForwardingSink
 * that counts each chunk and calls the callback's onLoading with the total, the running count and
 * this body's index.
 */
package com.norveza.tmall.http;

import android.util.Log;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public final class FileRequestBody<T> extends RequestBody {

    private BufferedSink bufferedSink;
    private RequestBody requestBody;
    private CommonSubscriberFile<T> callback;
    /**
     * Passed unchanged to every onLoading call made for this body.
     */
    private int index;

    // 构造器, 传入要包装的 RequestBody 和 回调接口
    public FileRequestBody(RequestBody requestBody, CommonSubscriberFile<T> callback, int index) {
        this.requestBody = requestBody;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) {
        //包装 完成 返回 sink
        bufferedSink = Okio.buffer(sink(sink));
        //写入
        try {
            requestBody.writeTo(bufferedSink);
            //刷新（必须要刷新，否则有些内容就会缓存中就不会写入）
            bufferedSink.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 改写 Sink （主要是重写 write（...） 可在其做一些写入时荣的事，也就是显示进度）
     *
     * @param sink 需要 被改写的 Sink
     * @return 返回 改写完 的 Sink
     */
    private Sink sink(Sink sink) {
        // A new sink, and with it a new byte counter, is built on each writeTo call, so a repeated
        // write counts from zero again.
        return new ForwardingSink(sink) {
            //当前写入字节数
            long bytesWritten = 0L;
            //总字节长度，避免多次调用 contentLength()方法
            long contentLength = 0L;

            @Override
            public void write(Buffer source, long byteCount) {
                //这个方法会 循环调用，byteCount 是每次调用上传的字节数
                try {
                    // Bytes are forwarded before they are counted, so progress only covers data
                    // the underlying sink accepted.
                    super.write(source, byteCount);
                    // The length is read on the first chunk and then kept. For example, a
                    // 20000-byte body written as chunks of 8192, 8192 and 3616 bytes reports 8192,
                    // 16384 and 20000 against a total of 20000.
                    if (contentLength == 0) {
                        //获得 contentLength 的值，后续 不再调用
                        contentLength = contentLength();
                    }
                    //增加 当前写入的字节数
                    bytesWritten += byteCount;

                    Log.e("bytesWritten", bytesWritten + "");
                    Log.e("147258", index + "");
                    callback.onLoading(contentLength, bytesWritten, index);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
    }
}
