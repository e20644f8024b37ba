package com.kwai.framework.network.sntp;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.ntp.sync.NtpOffset;
import app.ntp.sync.NtpSyncErrorTask;
import app.ntp.sync.NtpSyncSuccessTask;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;

/**
 * The network time service (991918916): one SNTP query per request, to the time server on this machine.
 */
public class SntpHost implements SntpManager {
    static final String SERVER = "localhost";
    static final long SECONDS_1900_TO_1970 = 2208988800L;

    final NtpOffset offset = new NtpOffset();
    volatile SntpClient synced;

    @Override
    public Long getTime() {
        SntpClient client = synced;
        return client == null ? null : client.getCurrentTime();
    }

    @Override
    public Long getSyncedTime() {
        return getTime();
    }

    @Override
    public Long getOffset() {
        return offset.offsetMillis;
    }

    @Override
    public void requestTime(Callback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                SntpClient client = query();
                synced = client;
                main.post(new NtpSyncSuccessTask(client, callback));
            } catch (Exception e) {
                main.post(new NtpSyncErrorTask(callback));
            }
        }, "sntp").start();
    }

    SntpClient query() throws Exception {
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(5000);
            byte[] buffer = new byte[48];
            buffer[0] = 0x1b;
            InetAddress address = InetAddress.getByName(SERVER);
            socket.connect(address, 123);
            long start = SystemClock.elapsedRealtime();
            socket.send(new DatagramPacket(buffer, buffer.length, address, 123));
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long roundTrip = SystemClock.elapsedRealtime() - start;
            ByteBuffer data = ByteBuffer.wrap(buffer);
            long seconds = data.getInt(40) & 0xffffffffL;
            long fraction = data.getInt(44) & 0xffffffffL;
            long transmitMillis = (seconds - SECONDS_1900_TO_1970) * 1000 + fraction * 1000 / 0x100000000L;
            offset.updateOffset(transmitMillis, roundTrip);
            SntpClient client = new SntpClient();
            client.ntpTime = offset.serverTimeMillis;
            client.ntpTimeReference = offset.localElapsedRealtime;
            return client;
        }
    }
}
