/*
 * Drives Screen1 through Robolectric's Bluetooth shadows. launch() can grant BLUETOOTH_CONNECT,
 * bonds two fake devices and then builds the activity, so both must be in place before setup. Each
 * test then taps the picker, chooses an item or taps mood buttons through their Android views.
 * What reached the meter is read back from the output sink of the RFCOMM socket that Robolectric
 * shares for the address. Failures are read from the latest shown dialog or from all of them.
 */
package valvadex.ai_ashraf_minhaj_shahef.mood;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/** Picking a paired meter, connecting to it and sending moods; and the harmless mistakes. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothTest {
    /**
     * Bonded first, so it is item 0 of the picker. Both are colon-separated upper-case hex
     * addresses, the form BluetoothAdapter.checkBluetoothAddress accepts.
     */
    private static final String METER = "00:11:22:33:44:55";
    private static final String OTHER = "66:77:88:99:AA:BB";

    private Screen1 launch(boolean bluetoothGranted) {
        if (bluetoothGranted) {
            // The grant must come before setup, because the client checks BLUETOOTH_CONNECT when
            // the screen initializes and asks for it when it is missing.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        }
        // LinkedHashSet keeps insertion order, so the picker lists the meter before the phone.
        Set<BluetoothDevice> paired = new LinkedHashSet<>();
        for (String[] device : new String[][] {{METER, "meter"}, {OTHER, "phone"}}) {
            BluetoothDevice bluetoothDevice = ShadowBluetoothDevice.newInstance(device[0]);
            shadowOf(bluetoothDevice).setName(device[1]);
            paired.add(bluetoothDevice);
        }
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(paired);
        // setup() runs create, start and resume, so the screen is fully built and initialized when
        // the test receives it.
        return Robolectric.buildActivity(Screen1.class).setup().get();
    }

    private static AlertDialog tapPicker(Screen1 screen) {
        screen.device_connector.getView().performClick();
        // Right after the click, the picker's choices dialog is the newest AlertDialog.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    // the socket that Robolectric hands out for every RFCOMM link
    private static BluetoothSocket meterSocket() throws Exception {
        // It uses the same UUID string as the client, so this is the very socket that the client
        // connects and writes to.
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(METER)
                .createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
    }

    private static String sent(BluetoothSocket socket) throws Exception {
        // The sink yields everything written to the socket so far. available() sizes the buffer,
        // so the result is "" when nothing was sent.
        InputStream sink = shadowOf(socket).getOutputStreamSink();
        byte[] bytes = new byte[sink.available()];
        sink.read(bytes);
        return new String(bytes, "UTF-8");
    }

    @Test
    public void tappingThePickerListsPairedDevices() {
        AlertDialog choices = tapPicker(launch(true));

        // Each item is "address name", the format that the client's AddressesAndNames builds.
        assertArrayEquals(new CharSequence[] {METER + " meter", OTHER + " phone"}, shadowOf(choices).getItems());
    }

    @Test
    public void withNoPairedDeviceThePickerListsNothing() {
        // No bonded devices are set here, so the adapter shadow has none to report.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        AlertDialog choices = tapPicker(Robolectric.buildActivity(Screen1.class).setup().get());

        assertEquals(0, shadowOf(choices).getItems().length);
        // Only the picker dialog was shown, so an empty list raises no error alert.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void choosingTheMeterConnects() {
        Screen1 screen = launch(true);
        shadowOf(tapPicker(screen)).clickOnItem(0);

        TextView label = (TextView) screen.connect_label.getView();
        assertEquals("Connected", label.getText().toString());
        // This is opaque green in ARGB; the failed-connect case expects opaque red, 0xFFFF0000.
        assertEquals(0xFF00FF00, label.getCurrentTextColor());
        assertEquals(METER + " meter", screen.device_connector.Selection());
    }

    @Test
    public void aFailedConnectKeepsNoConnection() throws Exception {
        Screen1 screen = launch(true);
        // The test relies on connect() failing on a socket that was closed in advance, which makes
        // the client's Connect answer false.
        meterSocket().close();
        shadowOf(tapPicker(screen)).clickOnItem(0);

        TextView label = (TextView) screen.connect_label.getView();
        assertEquals("No Connection", label.getText().toString());
        assertEquals(0xFFFF0000, label.getCurrentTextColor());
    }

    @Test
    public void moodButtonsSendTheirLetters() throws Exception {
        Screen1 screen = launch(true);
        shadowOf(tapPicker(screen)).clickOnItem(0);

        for (com.google.appinventor.components.runtime.Button mood
                : new com.google.appinventor.components.runtime.Button[] {screen.happy, screen.medium_happy, screen.neutral, screen.sad, screen.angry}) {
            mood.getView().performClick();
        }
        // Each button writes one letter, in tap order: happy h, medium_happy m, neutral n, sad s
        // and angry a, giving "hmnsa".
        assertEquals("hmnsa", sent(meterSocket()));
    }

    @Test
    public void aMoodBeforeConnectingShowsTheErrorAlertAndSendsNothing() throws Exception {
        Screen1 screen = launch(true);
        screen.happy.getView().performClick();

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bluetooth Error", shadowOf(alert).getTitle().toString());
        assertEquals("Not connected to a Bluetooth device.", shadowOf(alert).getMessage().toString());
        // No link was opened, so SendText throws before writing and the sink stays empty.
        assertEquals("", sent(meterSocket()));
    }

    @Test
    public void theScreenAsksForBluetoothConnectUntilGranted() {
        assertArrayEquals(new String[] {Manifest.permission.BLUETOOTH_CONNECT},
                shadowOf(launch(false)).getLastRequestedPermission().requestedPermissions);
        assertNull(shadowOf(launch(true)).getLastRequestedPermission());
    }

    @Test
    public void deniedBluetoothEndsInPermissionDenied() {
        Screen1 screen = launch(false);
        tapPicker(screen);

        boolean named = false;
        // All shown dialogs are scanned, since the Permission Denied alert need not be the latest
        // one. named reflects the last alert with that title.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && "Permission Denied".equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle()))) {
                named = shadowOf((AlertDialog) dialog).getMessage().toString().contains(Manifest.permission.BLUETOOTH_CONNECT);
            }
        }
        assertTrue(named);
        assertEquals("No Connection", ((TextView) screen.connect_label.getView()).getText().toString());
    }
}
