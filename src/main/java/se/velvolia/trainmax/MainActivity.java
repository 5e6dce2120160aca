/*
 * Android activity whose behavior comes entirely from Capacitor's BridgeActivity.
 */
package se.velvolia.trainmax;

import com.getcapacitor.BridgeActivity;

/**
 * The empty body adds no overrides or state of its own.
 */
public class MainActivity extends BridgeActivity {}
