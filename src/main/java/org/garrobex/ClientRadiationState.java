/*
 * Keeps the latest ambient radiation value for the client in one volatile static, so a write on
 * one thread is seen by readers on another; negative inputs are stored as zero.
 */
package org.garrobex;

public final class ClientRadiationState {
    private static volatile double ambientRadiation;

    public static double getAmbientRadiation() {
        return ambientRadiation;
    }

    public static void setAmbientRadiation(double ambientRadiation) {
        ClientRadiationState.ambientRadiation = Math.max(0.0D, ambientRadiation);
    }

    public static void reset() {
        ambientRadiation = 0.0D;
    }

    private ClientRadiationState() {
    }
}
