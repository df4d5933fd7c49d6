/*
 * Stand-in for the recognition service, a server that can't be had: it listens on this machine at the
 * address of the app's recognize_url setting, takes the form fields type and image (a Base64 JPEG), hands
 * the decoded image to Debian's tesseract (chi_sim+eng) and answers the text that it read, empty when none.
 * Run it with: java stubs/RecognitionServer.java [port]
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class RecognitionServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/recognize", RecognitionServer::recognize);
        server.start();
        System.out.println("Recognition stand-in on http://127.0.0.1:" + port + "/recognize");
    }

    private static void recognize(HttpExchange exchange) throws IOException {
        int status = 200;
        String text;
        try {
            Map<String, String> form = new HashMap<>();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            text = read(Base64.getMimeDecoder().decode(form.getOrDefault("image", "")));
            System.out.println("type " + form.get("type") + ": " + text.length() + " characters read");
        } catch (Exception e) {
            status = 500;
            text = "recognition failed: " + e.getMessage();
        }
        byte[] answer = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** Runs tesseract on the image and gives the text that it printed, trimmed. */
    private static String read(byte[] image) throws IOException, InterruptedException {
        Path file = Files.createTempFile("photo", ".jpg");
        try {
            Files.write(file, image);
            Process tesseract = new ProcessBuilder("tesseract", file.toString(), "stdout", "-l", "chi_sim+eng")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text = new String(tesseract.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (tesseract.waitFor() != 0) {
                throw new IOException("tesseract exited with " + tesseract.exitValue());
            }
            return text.trim();
        } finally {
            Files.delete(file);
        }
    }
}
