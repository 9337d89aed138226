/*
 * Feeds hand-built MHTML text to WebArchiveReader and checks what ends up in a Robolectric
 * WebView. readWebArchive parses the stream and reports whether it found an archive with an HTML
 * part. loadToWebView then loads the decoded page, using that part's location as the base URL. It
 * also installs a client that answers resource requests from the other parts and calls onFinished
 * when the page ends, which the anonymous subclass records in finished.
 */
package com.melmeto.songbadpotro.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebArchiveReaderTest {
    private WebView finished;

    private final WebArchiveReader reader = new WebArchiveReader() {
        @Override
        protected void onFinished(WebView webView) {
            finished = webView;
        }
    };

    /**
     * ISO-8859-1 maps each char to one byte, so the text reaches the reader byte for byte.
     */
    private static InputStream stream(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.ISO_8859_1));
    }

    @Test
    public void readsPageAndAnswersImageFromArchive() throws Exception {
        byte[] image = new byte[100];
        // Bytes above 127 make sure the image is compared as raw bytes rather than as text.
        for (int i = 0; i < image.length; i++) {
            image[i] = (byte) (255 - i * 7);
        }
        String b = "----MultipartBoundary--x1----";
        // The Content-Type header is folded over tab-indented lines, so the boundary is found only
        // after unfolding.
        String archive = "From: <Saved by Blink>\r\nMIME-Version: 1.0\r\n"
                + "Content-Type: multipart/related;\r\n\ttype=\"text/html\";\r\n\tboundary=\"" + b + "\"\r\n\r\n"
                + "--" + b + "\r\n"
                + "Content-Type: text/html; charset=\"utf-8\"\r\n"
                + "Content-Transfer-Encoding: quoted-printable\r\n"
                + "Content-Location: http://news.example/page.html\r\n\r\n"
                + "<p>=E0=A6=B8 soft=\r\nbreak</p><img src=3D\"logo.png\">\r\n"
                + "--" + b + "\r\n"
                + "Content-Type: image/png\r\n"
                + "Content-Transfer-Encoding: base64\r\n"
                + "Content-Location: http://news.example/logo.png\r\n\r\n"
                + java.util.Base64.getMimeEncoder().encodeToString(image) + "\r\n"
                + "--" + b + "--\r\n";

        // The 100 image bytes become 136 base64 characters, which the MIME encoder wraps at 76,
        // giving two lines that the reader must join.
        assertTrue(reader.readWebArchive(stream(archive)));
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        reader.loadToWebView(webView);

        ShadowWebView shadow = Shadows.shadowOf(webView);
        ShadowWebView.LoadDataWithBaseURL loaded = shadow.getLastLoadDataWithBaseURL();
        assertEquals("http://news.example/page.html", loaded.baseUrl);
        // Each =XX escape becomes its byte, and the three escaped bytes form one UTF-8 character.
        // The =3D becomes an equals sign, and the trailing = soft break is removed, joining soft
        // and break.
        assertEquals("<p>\u09b8 softbreak</p><img src=\"logo.png\">", loaded.data);

        WebViewClient client = shadow.getWebViewClient();
        // Requests are matched by a part's Content-Location. An address with no matching part gets
        // null, leaving the WebView to fetch it itself.
        WebResourceResponse response = client.shouldInterceptRequest(webView, "http://news.example/logo.png");
        assertEquals("image/png", response.getMimeType());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = response.getData();
        for (int c; (c = in.read()) >= 0; ) {
            out.write(c);
        }
        assertArrayEquals(image, out.toByteArray());
        assertNull(client.shouldInterceptRequest(webView, "http://news.example/other.png"));

        client.onPageFinished(webView, "http://news.example/page.html");
        assertEquals(webView, finished);
    }

    @Test
    public void somethingElseIsNotAnArchive() {
        // Text that is not multipart is rejected.
        assertFalse(reader.readWebArchive(stream("<html><body>plain page</body></html>")));
        // multipart, but with no HTML part
        assertFalse(reader.readWebArchive(stream("Content-Type: multipart/related; boundary=q\r\n\r\n"
                + "--q\r\nContent-Type: image/png\r\n\r\nxx\r\n--q--\r\n")));
    }
}
