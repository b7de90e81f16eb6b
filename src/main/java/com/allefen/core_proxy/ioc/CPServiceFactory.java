/*
 * Proxy core settings. The virtual API address is fixed, but updateRaceGroup can replace the race
 * group on this shared instance at any time, and getRaceGroup returns the latest value.
 */
package com.allefen.core_proxy.ioc;

public class CPServiceFactory {

  private final String virtualApi;
  private String raceGroup;

  public CPServiceFactory(String virtualApi, String raceGroup) {
    this.virtualApi = virtualApi;
    this.raceGroup = raceGroup;
  }

  public void updateRaceGroup(String raceGroup) {
    this.raceGroup = raceGroup;
  }

  public String getRaceGroup() {
    return raceGroup;
  }
}
