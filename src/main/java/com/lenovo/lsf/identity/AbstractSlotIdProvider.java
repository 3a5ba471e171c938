/*
 * Base for per-SIM-slot id providers that form a chain. getId asks this provider's readId, and
 * when that yields null or an empty string, passes the same slot index to the next provider.
 * Subclasses supply only readId. The chain ends at a provider built with a null next, whose
 * result, possibly null, is returned as is.
 */
package com.lenovo.lsf.identity;

/**
 * an abstract id provider for the sim slots
 * 
 */
public abstract class AbstractSlotIdProvider implements IdProvider {
    /** delege to next provider when necessary, <code>null</code> means don't need to delege*/
    IdProvider next = null;
    
    /** real slot indexes */
    protected int[] slotIndexes = new int[2];
    
    /** slot ids, e.g. device id, sim serial number, etc */
    protected String[] slotIds = { IdConstants.NO_VALUE, IdConstants.NO_VALUE };
    
    /** sim slot status */
    protected int[] slotStatus = { -1, -1 };
    
    /** key of id */
    protected int[] slotKeys = { -1, -1 };
    
    /** max time hold the key */
    protected int[] slotMaxTimes = { Integer.MAX_VALUE, Integer.MAX_VALUE };
    
    /** min time hold the key */
    protected int[] slotMinTimes = { Integer.MAX_VALUE, Integer.MAX_VALUE };
    
    /** initialization flag */
    private boolean initialized = false;
    
    /**
     * @param next
     *            delege to the next provider when necessary, or <code>null</code>
     */
    public AbstractSlotIdProvider(IdProvider next) {
        this.next = next;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.lenovo.lsf.identity.IdProvider#getId(int)
     */
    @Override
    public String getId(int simIndex) {
        String id = readId(simIndex);
        // An empty id is treated like null, so readId returning "" still falls through to next.
        // With no next, the empty or null value is returned unchanged.
        if (((null == id) || "".equals(id)) && (null != next)) {
            id = next.getId(simIndex);
        }
        return id;
    }
    
    /**
     * read the id of the given slot
     * 
     * @param simIndex
     */
    protected abstract String readId(int simIndex);
}
