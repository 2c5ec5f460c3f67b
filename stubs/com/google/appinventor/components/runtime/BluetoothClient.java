/*
 * Stand-in for App Inventor's BluetoothClient: lists the paired devices, opens a serial-port
 * (RFCOMM) link to one and sends text over it.
 */
package com.google.appinventor.components.runtime;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class BluetoothClient implements Component {
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final Form form;
    private BluetoothSocket socket;

    public BluetoothClient(ComponentContainer container) {
        form = container.$form();
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    /**
     * Once the screen is built, asks the user for the permission that Bluetooth needs, where it
     * is missing.
     */
    public void Initialize() {
        try {
            adapter();
        } catch (PermissionException e) {
            form.requestPermissions(new String[] {e.getPermissionNeeded()}, 0);
        }
    }

    /** "address name" of each paired device. */
    public List<String> AddressesAndNames() {
        List<String> addressesAndNames = new ArrayList<>();
        // the platform answers null rather than an empty set when it knows of no paired device
        Set<BluetoothDevice> pairedDevices = adapter().getBondedDevices();
        for (BluetoothDevice device : pairedDevices == null ? Collections.<BluetoothDevice>emptySet() : pairedDevices) {
            addressesAndNames.add(device.getAddress() + " " + device.getName());
        }
        return addressesAndNames;
    }

    /** Connects to the address before the first space; answers whether the link is open. */
    public boolean Connect(String address) {
        BluetoothAdapter adapter = adapter();
        String macAddress = address.split(" ", 2)[0];
        if (!BluetoothAdapter.checkBluetoothAddress(macAddress)) {
            return false;
        }
        try {
            BluetoothSocket newSocket = adapter.getRemoteDevice(macAddress).createRfcommSocketToServiceRecord(SERIAL_PORT);
            newSocket.connect();
            socket = newSocket;
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Sending without a connection throws YailRuntimeError here, unlike App Inventor's
     * BluetoothClient, which reports the error through the form's ErrorOccurred event and returns.
     */
    public void SendText(String text) {
        if (socket == null) {
            throw new YailRuntimeError("Not connected to a Bluetooth device.", "Bluetooth Error");
        }
        try {
            socket.getOutputStream().write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new YailRuntimeError("Unable to send text: " + e.getMessage(), "Bluetooth Error");
        }
    }

    private BluetoothAdapter adapter() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && form.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            throw new PermissionException(Manifest.permission.BLUETOOTH_CONNECT);
        }
        return BluetoothAdapter.getDefaultAdapter();
    }
}
