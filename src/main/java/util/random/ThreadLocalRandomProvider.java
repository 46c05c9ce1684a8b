/*
 * Kotlin Random whose getImpl returns the calling thread's ThreadLocalRandom afresh each time, so
 * each thread draws from its own generator.
 */
package util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.random.AbstractPlatformRandom;

public final class ThreadLocalRandomProvider extends AbstractPlatformRandom{

    public ThreadLocalRandomProvider() {}

	@Override
	public final Random getImpl() {
		return ThreadLocalRandom.current();
	}

}
