package com.melmeto.songbadpotro.common;

import android.util.Base64;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows a page saved by WebView.saveWebArchive, which writes MHTML: a multipart/related MIME
 * message whose first text/html part is the page and whose other parts are its images, styles and
 * scripts, each named by its Content-Location. The page is loaded with that location as base URL,
 * and requests for the other parts are answered from the archive.
 */
public abstract class WebArchiveReader {

    private static class Part {
        String mimeType;
        String charset;
        byte[] data;
    }

    private Map<String, Part> parts = new HashMap<String, Part>();
    private String html;
    private String baseUrl;

    /**
     * Reads the whole stream and closes it; false when it is not a multipart archive holding an
     * HTML page, or cannot be read.
     */
    public boolean readWebArchive(InputStream is) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = is.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
            is.close();
            // ISO-8859-1 maps every byte to one char and back, so binary parts survive.
            String text = new String(bytes.toByteArray(), "ISO-8859-1");

            Map<String, String> headers = new HashMap<String, String>();
            int pos = readHeaders(text, 0, headers);
            String contentType = headers.get("content-type");
            if (contentType == null || !contentType.toLowerCase(Locale.US).startsWith("multipart/")) {
                return false;
            }
            String boundary = parameter(contentType, "boundary");
            if (boundary == null || boundary.length() == 0) {
                return false;
            }

            // A delimiter stands at the start of a line; each part runs from the line after one
            // delimiter to the line break before the next. pos is past the headers, so a start of
            // 0 means no delimiter was found.
            String delimiter = "--" + boundary;
            int start = text.startsWith(delimiter, pos) ? pos : text.indexOf("\n" + delimiter, pos) + 1;
            while (start > 0) {
                if (text.startsWith(delimiter + "--", start)) {
                    break;
                }
                int lineEnd = text.indexOf('\n', start);
                if (lineEnd < 0) {
                    break;
                }
                int next = text.indexOf("\n" + delimiter, lineEnd);
                int end = next < 0 ? text.length() : next;
                if (end > lineEnd + 1 && text.charAt(end - 1) == '\r') {
                    end--;
                }
                addPart(text.substring(lineEnd + 1, Math.max(end, lineEnd + 1)));
                start = next < 0 ? -1 : next + 1;
            }
            return html != null;
        } catch (IOException e) {
            return false;
        } catch (IllegalArgumentException e) {
            // bad base64 or an unknown charset
            return false;
        }
    }

    /**
     * Shows the page; onFinished is called when the web view reports it loaded.
     */
    public void loadToWebView(WebView webView) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                Part part = parts.get(url);
                if (part == null) {
                    return null;
                }
                return new WebResourceResponse(part.mimeType, part.charset, new ByteArrayInputStream(part.data));
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                onFinished(view);
            }
        });
        webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
    }

    protected abstract void onFinished(WebView webView);

    private void addPart(String text) {
        Map<String, String> headers = new HashMap<String, String>();
        int bodyStart = readHeaders(text, 0, headers);
        String body = text.substring(bodyStart);

        Part part = new Part();
        String contentType = headers.get("content-type");
        part.mimeType = "application/octet-stream";
        if (contentType != null) {
            part.mimeType = contentType.split(";")[0].trim().toLowerCase(Locale.US);
            part.charset = parameter(contentType, "charset");
        }

        String encoding = headers.get("content-transfer-encoding");
        encoding = encoding == null ? "" : encoding.trim().toLowerCase(Locale.US);
        if (encoding.equals("base64")) {
            part.data = Base64.decode(body, Base64.DEFAULT);
        } else if (encoding.equals("quoted-printable")) {
            part.data = decodeQuotedPrintable(body);
        } else {
            // 7bit, 8bit and binary bodies are the bytes themselves
            part.data = body.getBytes(Charset.forName("ISO-8859-1"));
        }

        String location = headers.get("content-location");
        if (location != null) {
            parts.put(location, part);
        }
        if (html == null && part.mimeType.equals("text/html")) {
            html = new String(part.data, Charset.forName(part.charset == null ? "UTF-8" : part.charset));
            baseUrl = location;
        }
    }

    /**
     * Reads header lines from pos up to the first empty line into headers, keyed by lower-case
     * name, joining folded lines; returns where the body starts.
     */
    private static int readHeaders(String text, int pos, Map<String, String> headers) {
        String name = null;
        while (pos < text.length()) {
            int eol = text.indexOf('\n', pos);
            if (eol < 0) {
                eol = text.length();
            }
            String line = text.substring(pos, eol);
            pos = Math.min(eol + 1, text.length());
            if (line.endsWith("\r")) {
                line = line.substring(0, line.length() - 1);
            }
            if (line.length() == 0) {
                break;
            }
            if ((line.charAt(0) == ' ' || line.charAt(0) == '\t') && name != null) {
                headers.put(name, headers.get(name) + " " + line.trim());
            } else {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    name = line.substring(0, colon).trim().toLowerCase(Locale.US);
                    headers.put(name, line.substring(colon + 1).trim());
                }
            }
        }
        return pos;
    }

    /**
     * The value of a parameter such as boundary="abc" in a header value, without quotes.
     */
    private static String parameter(String headerValue, String name) {
        Matcher m = Pattern.compile(";\\s*" + name + "\\s*=\\s*(\"([^\"]*)\"|[^;\\s]*)", Pattern.CASE_INSENSITIVE)
                .matcher(headerValue);
        if (!m.find()) {
            return null;
        }
        return m.group(2) != null ? m.group(2) : m.group(1);
    }

    private static byte[] decodeQuotedPrintable(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '=') {
                // "=" at a line end is a soft break and stands for nothing
                if (text.startsWith("\r\n", i + 1)) {
                    i += 2;
                    continue;
                }
                if (text.startsWith("\n", i + 1)) {
                    i += 1;
                    continue;
                }
                if (i + 2 < text.length()) {
                    int high = Character.digit(text.charAt(i + 1), 16);
                    int low = Character.digit(text.charAt(i + 2), 16);
                    if (high >= 0 && low >= 0) {
                        out.write(high * 16 + low);
                        i += 2;
                        continue;
                    }
                }
            }
            out.write(c);
        }
        return out.toByteArray();
    }
}
