package standin;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for the servers the code names (api.example, push.example, www.google.com), which
 * cannot be had here. It listens on 127.0.0.1 and points the JVM's http.proxyHost and
 * http.proxyPort at itself, so the code's URLs stay as they are. It prints each request line
 * (method and whole URL) and answers 200 with a short body and a Date header of the current time.
 */
public class StandInServer implements Closeable
{
    private static final DateTimeFormatter HTTP_DATE =
            DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);

    /** The request lines, in the order they arrived. */
    public final BlockingQueue<String> requests = new LinkedBlockingQueue<String>();
    private final ServerSocket serverSocket;

    public StandInServer() throws IOException
    {
        serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        // As the proxy it answers every request itself and forwards nothing, unlike an HTTP proxy,
        // which would fetch the URL from its host.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", Integer.toString(serverSocket.getLocalPort()));
        Thread thread = new Thread(new Runnable()
        {
            public void run()
            {
                while (!serverSocket.isClosed())
                {
                    try (Socket socket = serverSocket.accept())
                    {
                        // a connection that the closing socket still took gets no answer
                        if (!serverSocket.isClosed())
                            answer(socket);
                    }
                    catch (IOException e)
                    {
                        // closed, or a client that went away
                    }
                }
            }
        }, "stand-in server");
        thread.setDaemon(true);
        thread.start();
    }

    private void answer(Socket socket) throws IOException
    {
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
        String requestLine = in.readLine();
        // Headers are read and dropped, and any request body is left unread; the answer never
        // depends on them.
        for (String header = in.readLine(); header != null && !header.isEmpty(); header = in.readLine())
        {
        }
        System.out.println("stand-in server: " + requestLine);
        requests.add(requestLine);
        String body = "OK\n";
        String response = "HTTP/1.1 200 OK\r\n"
                + "Date: " + HTTP_DATE.format(ZonedDateTime.now(ZoneOffset.UTC)) + "\r\n"
                + "Content-Type: text/plain\r\n"
                + "Content-Length: " + body.length() + "\r\n"
                + "Connection: close\r\n\r\n" + body;
        OutputStream out = socket.getOutputStream();
        out.write(response.getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
    }

    @Override
    public void close() throws IOException
    {
        serverSocket.close();
    }
}
