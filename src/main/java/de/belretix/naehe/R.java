package de.belretix.naehe;

public final class R {
  private R() {}
}
