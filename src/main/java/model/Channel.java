/*
 * Mutable holder for a channel's query string, its programme guide and two flags, one for whether
 * the guide is enabled and one for whether it was padded; the tests show
 * SubtitleHelper.loadEpisodeWindow reading the first flag and setting the guide and the second
 * flag.
 */
package model;

public class Channel {

    private String query;
    private Epg epg;
    private boolean epgEnabled;
    private boolean epgPadded;

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public Epg getEpg() {
        return epg;
    }

    public void setEpg(Epg epg) {
        this.epg = epg;
    }

    public boolean isEpgEnabled() {
        return epgEnabled;
    }

    public void setEpgEnabled(boolean epgEnabled) {
        this.epgEnabled = epgEnabled;
    }

    public boolean isEpgPadded() {
        return epgPadded;
    }

    public void setEpgPadded(boolean epgPadded) {
        this.epgPadded = epgPadded;
    }
}
