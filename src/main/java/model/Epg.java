/*
 * Holds a programme guide as parallel lists, where index i across the lists describes one entry.
 * prependEntry and appendEntry keep the five text lists aligned but never touch the two
 * millisecond lists, so those are filled separately through their setters and can differ in length
 * from the rest.
 */
package model;

import java.util.ArrayList;
import java.util.List;

public class Epg {

    private List<String> titles = new ArrayList<>();
    private List<String> descriptions = new ArrayList<>();
    private List<String> labels = new ArrayList<>();
    private List<String> startTimes = new ArrayList<>();
    private List<String> endTimes = new ArrayList<>();
    private List<Long> startMillis = new ArrayList<>();
    private List<Long> endMillis = new ArrayList<>();

    public List<String> getTitles() {
        return titles;
    }

    /**
     * Stores the given list itself, not a copy, so later entry adds go into it and it must accept
     * add; a fixed-size list from Arrays.asList would throw.
     */
    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public List<String> getStartTimes() {
        return startTimes;
    }

    public void setStartTimes(List<String> startTimes) {
        this.startTimes = startTimes;
    }

    public List<Long> getStartMillis() {
        return startMillis;
    }

    public void setStartMillis(List<Long> startMillis) {
        this.startMillis = startMillis;
    }

    public List<Long> getEndMillis() {
        return endMillis;
    }

    public void setEndMillis(List<Long> endMillis) {
        this.endMillis = endMillis;
    }

    /**
     * Takes endTime before startTime, the reverse of appendEntry's order; each value goes in at
     * index 0, shifting every existing entry up by one.
     */
    public void prependEntry(String title, String description, String label, String endTime, String startTime) {
        titles.add(0, title);
        descriptions.add(0, description);
        labels.add(0, label);
        startTimes.add(0, startTime);
        endTimes.add(0, endTime);
    }

    public void appendEntry(String title, String description, String label, String startTime, String endTime) {
        titles.add(title);
        descriptions.add(description);
        labels.add(label);
        startTimes.add(startTime);
        endTimes.add(endTime);
    }
}
