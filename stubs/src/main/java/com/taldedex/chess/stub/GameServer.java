/*
 * Plain stand-in (not the game's real server): the socket side of the game server on loopback.
 * It speaks the app's framing (magic 0x71BC, int32 body length, then message id + protobuf
 * bytes, see net.Packet), unscrambles what the app's EncryptedPacketEncoder sends, and answers
 * with plain frames, which the app's NormalPacketDecoder reads. The messages themselves are
 * handled by GameLogic.
 */
package com.taldedex.chess.stub;

import com.google.protobuf.Message;
import com.taldedex.chess.net.Packet;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class GameServer {

    /** One connected app. */
    public class Client {
        final Socket socket;
        private final OutputStream out;
        volatile StubState.User user;

        Client(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        public StubState.User user() {
            return user;
        }

        public void send(int msgId, Message message) {
            byte[] frame = new Packet((short) msgId, message).asBytes();
            synchronized (out) {
                try {
                    out.write(frame);
                    out.flush();
                } catch (IOException e) {
                    close();
                }
            }
        }

        public void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private final GameLogic logic;
    private ServerSocket serverSocket;
    private final List<Client> clients = new ArrayList<Client>();

    public GameServer(GameLogic logic) {
        this.logic = logic;
    }

    public void start(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!serverSocket.isClosed()) {
                    try {
                        final Client client = new Client(serverSocket.accept());
                        synchronized (clients) {
                            clients.add(client);
                        }
                        Thread reader = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                serve(client);
                            }
                        }, "stub-game-client");
                        reader.setDaemon(true);
                        reader.start();
                    } catch (IOException e) {
                        // closed
                    }
                }
            }
        }, "stub-game-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public void stop() {
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException ignored) {
        }
        synchronized (clients) {
            for (Client client : clients) {
                client.close();
            }
            clients.clear();
        }
    }

    private void serve(Client client) {
        try {
            DataInputStream in = new DataInputStream(client.socket.getInputStream());
            while (true) {
                Packet packet = readScrambled(in);
                try {
                    logic.handle(client, packet);
                } catch (Exception e) {
                    System.err.println("stub game server: message " + packet.getMsgid() + " failed: " + e);
                }
            }
        } catch (EOFException e) {
            // the app closed the connection
        } catch (IOException e) {
            // reset, closed, or a frame that does not start with the magic number
        } finally {
            client.close();
            synchronized (clients) {
                clients.remove(client);
            }
            logic.disconnected(client);
        }
    }

    /**
     * Reads one frame as EncryptedPacketEncoder wrote it. Each frame is scrambled on its own,
     * starting from an all-zero key (the encoder works on a copy of the session key), so the
     * state is reset per frame:
     * <pre>
     * c[0] = ~p[0] ^ key[0]
     * k    = ((key[i &amp; 15] + c[i-1]) ^ i) &amp; 0xFF, stored back into key[i &amp; 15]
     * c[i] = ((~p[i] + c[i-1]) ^ k) &amp; 0xFF
     * </pre>
     */
    public static Packet readScrambled(InputStream in) throws IOException {
        Unscrambler u = new Unscrambler();
        byte[] header = new byte[Packet.HDR_SIZE];
        for (int i = 0; i < header.length; i++) {
            header[i] = (byte) u.next(readByte(in));
        }
        int magic = ((header[0] & 0xFF) << 8) | (header[1] & 0xFF);
        if (magic != (Packet.MAGIC & 0xFFFF)) {
            throw new IOException("bad magic " + Integer.toHexString(magic));
        }
        int length = ((header[2] & 0xFF) << 24) | ((header[3] & 0xFF) << 16) | ((header[4] & 0xFF) << 8) | (header[5] & 0xFF);
        if (length < 2) {
            throw new IOException("bad length " + length);
        }
        byte[] frame = new byte[Packet.HDR_SIZE + length];
        System.arraycopy(header, 0, frame, 0, header.length);
        for (int i = header.length; i < frame.length; i++) {
            frame[i] = (byte) u.next(readByte(in));
        }
        return Packet.wrap(frame);
    }

    private static int readByte(InputStream in) throws IOException {
        int b = in.read();
        if (b < 0) {
            throw new EOFException();
        }
        return b;
    }

    /** The inverse of EncryptedPacketEncoder for one frame. */
    static class Unscrambler {
        private final int[] key = new int[16];
        private int index;
        private int lastCipher;

        int next(int cipher) {
            int plain;
            if (index == 0) {
                plain = ~(cipher ^ key[0]) & 0xFF;
            } else {
                int part = index & 0xF;
                int k = ((key[part] + lastCipher) ^ index) & 0xFF;
                key[part] = k;
                plain = ~(((cipher ^ k) - lastCipher)) & 0xFF;
            }
            lastCipher = cipher;
            index++;
            return plain;
        }
    }
}
