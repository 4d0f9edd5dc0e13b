/*
 * Stand-in for the app's sign-in server, so that the app can be run here. It sends no SMS: it
 * prints each code it makes. Run: java stubs/SignInServer.java [port]   (default 8080)
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SignInServer {
    private static final Map<String, String> codes = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/sms_code", exchange -> {
            String phone = field(body(exchange), "phone_number");
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone, code);
            System.out.println("SMS to " + phone + ": " + code);
            reply(exchange, "{\"code\":0,\"msg\":\"SMS code sent\"}");
        });
        server.createContext("/login", exchange -> {
            String body = body(exchange);
            String code = codes.get(field(body, "phone_number"));
            if (code != null && code.equals(field(body, "verify_code"))) {
                reply(exchange, "{\"code\":0,\"msg\":\"login success\"}");
            } else {
                reply(exchange, "{\"code\":1,\"msg\":\"wrong phone number or code\"}");
            }
        });
        server.start();
        System.out.println("Listening on http://127.0.0.1:" + port + "/");
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The string value of a field in the app's flat JSON, or null. */
    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\":\"([^\"]*)\"").matcher(json);
        return m.find() ? m.group(1) : null;
    }

    private static void reply(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
