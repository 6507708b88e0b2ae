/*
 * Keeps a bounded first-in, first-out list of objects and mirrors it to a file named .buffer.ser
 * inside a given directory. The constructor loads that file into the in-memory list, and push and
 * pop rewrite the whole file after each change. The list object itself is the lock for every
 * access, and push, pop and peek also hold the buffer's own monitor. An optional comparator
 * decides whether a pushed object replaces the last entry and whether a filtered pop may take the
 * first one.
 */
package de.spring.util.android;

import android.util.Log;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

public class PersistentRingBuffer
{
    /** maximal capacity */
    public int capacity;

    /** List used to store the objects */
    public List<Object> elements;

    /** Comparator used to find objects inside the buffer */
    public Comparator comparator;

    /**
     * Path of the serialized list, set by the constructor to .buffer.ser inside the directory
     * passed in.
     */
    public File file;

    /**
     * Overwrites the file with every element in list order, one writeObject call each and no end
     * marker; an IOException is only logged.
     */
    public void writeBuffer()
    {
        try
        {
            ObjectOutputStream oos;

            synchronized (elements)
            {
                oos = new ObjectOutputStream(new FileOutputStream(file));

                for (Object object : elements)
                {
                    oos.writeObject(object);
                }

                oos.flush();

                oos.close();
            }
        }
        catch (IOException e)
        {
            Log.e("PersistentRingBuffer", "writeBuffer - Exception while writing objects.", e);
        }
    }

    public void readBuffer()
    {
        // With no file there is nothing to load, so the list keeps its current contents.
        if (!file.exists())
        {
            return;
        }

        synchronized (elements)
        {
            // Clearing first makes the list mirror the file; if reading fails midway, only the
            // objects read so far remain.
            elements.clear();

            ObjectInputStream ois = null;

            try
            {
                ois = new ObjectInputStream(new FileInputStream(file));

                // writeBuffer writes no terminating null, so this loop normally ends when the
                // stream runs out and the EOFException below is caught.
                while (true)
                {
                    Object object = ois.readObject();

                    if (object == null)
                    {
                        break;
                    }
                    else
                    {
                        elements.add(object);
                    }
                }
            }
            catch (EOFException e)
            {
                Log.w("PersistentRingBuffer", "readBuffer - end of object file " + file + " reached.");
            }
            catch (Exception e)
            {
                Log.e("PersistentRingBuffer", "readBuffer - Exception while reading objects.", e);
            }
            finally
            {
                try
                {
                    if (ois != null)
                    {
                        ois.close();
                    }
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Constructor
     * 
     * @throws IOException
     */
    public PersistentRingBuffer(int capacity, File fileForPersistance) throws IOException
    {
        this(capacity, fileForPersistance, null);
    }

    /**
     * Constructor
     * 
     * @throws IOException
     */
    public PersistentRingBuffer(int capacity, File fileForPersistance, Comparator comparator) throws IOException
    {
        this.capacity = capacity;

        elements = new LinkedList<Object>();

        this.comparator = comparator;

        // The argument is used as a directory, created with its parents if missing, and the buffer
        // file lives inside it.
        fileForPersistance.mkdirs();

        file = new File(fileForPersistance.getAbsolutePath() + File.separator + ".buffer.ser");

        // A new empty file gets a stream header from writeBuffer so that readBuffer can open it;
        // that read then reaches end of stream at once and leaves the list empty.
        if (!file.exists())
        {
            file.createNewFile();

            writeBuffer();
        }

        readBuffer();
    }

    /**
     * Removes the first element of the buffer.
     */
    public final Object removeFirst()
    {
        return removeFirstMatching(null);
    }

    /**
     * Removes the first element of the buffer that matches what is provided in the filterObject.
     */
    public final Object removeFirstMatching(Object filterObject)
    {
        // without a comparator only an unfiltered removal is possible
        if (comparator == null && filterObject != null)
        {
            return null;
        }

        synchronized (elements)
        {
            if (elements.size() > 0)
            {
                // Only the head is checked: if it does not compare equal to filterObject, nothing
                // is removed and null is returned even when a later element would match.
                if ((filterObject != null) && (comparator.compare(elements.get(0), filterObject) != 0))
                {
                    return null;
                }
                else
                {
                    return elements.remove(0);
                }
            }
            else
            {
                return null;
            }
        }
    }

    /**
     * Removes the last element of the buffer
     */
    public final Object removeLast()
    {
        // push calls this only after isLastMatching found a last element, so the list is non-empty
        // at that point.
        synchronized (elements)
        {
            return elements.remove(elements.size() - 1);
        }
    }

    /**
     * Adds an element to the buffer's end.
     */
    public final void add(Object object)
    {
        synchronized (elements)
        {
            elements.add(object);
        }
    }

    /**
     * Returns true if the last message is identical
     */
    public final boolean isLastMatching(Object object)
    {
        // Without a comparator no two objects count as equal, so push never replaces the last
        // entry.
        if (comparator == null)
        {
            return false;
        }

        synchronized (elements)
        {
            if (elements.size() > 0)
            {
                return (comparator.compare(elements.get(elements.size() - 1), object) == 0);
            }
            else
            {
                return false;
            }
        }
    }

    /**
     * Returns the head without removing it or touching the file; an empty buffer throws
     * NoSuchElementException.
     */
    public synchronized Object peek()
    {
        synchronized (elements)
        {
            if (elements.size() > 0)
            {
                return elements.get(0);
            }
            else
            {
                throw new NoSuchElementException();
            }
        }
    }

    public synchronized Object pop()
    {
        return pop(null);
    }

    public synchronized Object pop(Object filterObject)
    {
        synchronized (elements)
        {
            if (elements.size() > 0)
            {
                // Java locks are reentrant, so removeFirstMatching can take the elements lock
                // again while it is held here. The file is rewritten only when something was
                // removed; a head that does not match the filter returns null without a write.
                Object object = removeFirstMatching(filterObject);

                if (object != null)
                {
                    writeBuffer();
                }

                return object;
            }
            else
            {
                throw new NoSuchElementException();
            }
        }
    }

    public synchronized boolean push(Object o)
    {
        if (o == null)
        {
            throw new NullPointerException("parameter may not be null");
        }

        synchronized (elements)
        {
            // An object equal to the last entry replaces it instead of being added after it, so
            // pushing A, B, B leaves A, B with the second B stored.
            if (isLastMatching(o))
            {
                removeLast();
            }

            // The trim runs before the add and only while the size exceeds capacity; for capacity
            // 3, a push onto 4 entries drops one, leaving 3, and then adds, giving 4.
            while (elements.size() > capacity)
            {
                removeFirst();
            }

            add(o);

            writeBuffer();
        }

        return true;
    }

    /**
     * Returns the internal list itself, the same object the other methods lock on, so changes made
     * through it are not written to the file.
     */
    public List buffer()
    {
        return elements;
    }

    public int size()
    {
        synchronized (elements)
        {
            return elements.size();
        }
    }
}
