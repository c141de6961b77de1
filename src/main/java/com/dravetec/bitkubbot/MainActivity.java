/*
 * Android activity whose behavior comes entirely from Capacitor's BridgeActivity.
 */
package com.dravetec.bitkubbot;

import com.getcapacitor.BridgeActivity;

/**
 * The empty body adds nothing to what BridgeActivity inherits.
 */
public class MainActivity extends BridgeActivity {}
