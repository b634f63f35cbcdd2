package org;

/** A player's radiation: the ambient rate reaching them (Rad/sec) and the dose they have accumulated (Rad). */
public class RadiationData {
    private double ambient;
    private double dose;

    public double getAmbient() { return ambient; }

    public void setAmbient(double ambient) { this.ambient = ambient; }

    public double getDose() { return dose; }

    public void setDose(double dose) { this.dose = Math.max(0.0, dose); }

    public void addDose(double amount) { setDose(dose + amount); }
}
