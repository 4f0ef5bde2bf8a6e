/*
 * Plans a motion that covers targetPosition from a start speed under acceleration a, with speed
 * capped at cruiseVelocity. configure chooses a phase and the segment times; computePosition
 * returns the speed at a given time, and getInterpolation returns the position by integrating the
 * same piecewise-linear speed segments. configure must run first; startPosition and reversed are
 * set from outside, and getInterpolation stores lastInput and lastOutput for getCurrentValue and
 * isAtRest.
 */
package unnamed;

public final class TrapezoidMotionInterpolator implements StoppingInterpolator {
    public float targetPosition;
    public float peakVelocity;
    public float accelTime;
    public float cruiseTime;
    public float decelTime;
    public float startPosition;
    public float lastInput;
    public float endVelocity;
    public float accelDistance;
    public float decelStartDistance;
    public float startVelocity;
    /**
     * 1: one ramp from the start speed down to rest; 2: start speed to peak, then peak to 0; 3:
     * ramp up, hold at cruiseVelocity, then ramp down.
     */
    public int phase;
    public float lastOutput;
    public boolean reversed;

    @Override
    public final boolean isAtRest() {
        // Requires the speed at lastInput to be below 1.0E-5 and lastOutput, an offset from
        // startPosition, to lie within 1.0E-5 of targetPosition.
        return getCurrentValue() < 1.0E-5f && Math.abs(this.targetPosition - this.lastOutput) < 1.0E-5f;
    }

    @Override
    public final float getCurrentValue() {
        float value = computePosition(this.lastInput);
        return this.reversed ? -value : value;
    }

    /**
     * Returns a speed, not a position: each segment moves linearly from its start speed to its end
     * speed, and after the last segment the result is 0. Example, phase 1 with start speed 4 and
     * accelTime 1: time 0.5 gives (0 - 4)·0.5/1 + 4 = 2.
     */
    public final float computePosition(float time) {
        int i = this.phase;
        if (time <= this.accelTime) {
            float f = this.startVelocity;
            return (((this.peakVelocity - f) * time) / this.accelTime) + f;
        }
        float f2 = time - this.accelTime;
        if (i != 1) {
            float f3 = this.decelTime;
            if (f2 < f3) {
                float f4 = this.peakVelocity;
                return (((this.endVelocity - f4) * f2) / f3) + f4;
            }
            // Only phase 3 has a third segment, lasting cruiseTime, that ramps endVelocity down to
            // 0.
            if (i != 2) {
                float f5 = f2 - f3;
                float f6 = this.cruiseTime;
                if (f5 < f6) {
                    float f7 = this.endVelocity;
                    return f7 - ((f5 * f7) / f6);
                }
            }
        }
        return 0.0f;
    }

    /**
     * distance is the start speed v and target is the distance to cover; f = v/a is the braking
     * time and stopDist = v²/(2a) the braking distance.
     */
    public final void configure(float distance, float target, float a, float cruiseVelocity, float maxTime) {
        float distReal = target;
        this.targetPosition = distReal;
        // A zero speed becomes 1.0E-4 so the later divisions by it, in phase 1 and in the direct
        // case, stay finite.
        float distReal2 = distance == 0.0f ? 1.0E-4f : distance;
        float f = distReal2 / a;
        float stopDist = (distReal2 * f) / 2.0f;
        // With v negative, the peak is chosen so that ramp-up plus ramp-down distance equals
        // target, which gives peak² = a·target + v²/2.
        if (distReal2 < 0.0f) {
            float crossVelocity = (float) Math.sqrt((distReal - -distReal2 / a * distReal2 / 2.0f) * a);
            if (crossVelocity < cruiseVelocity) {
                this.phase = 2;
                this.startVelocity = distReal2;
                this.peakVelocity = crossVelocity;
                this.endVelocity = 0.0f;
                this.accelTime = (crossVelocity - distReal2) / a;
                this.decelTime = crossVelocity / a;
                this.accelDistance = (distReal2 + crossVelocity) * this.accelTime / 2.0f;
                this.decelStartDistance = distReal;
                this.targetPosition = distReal;
                return;
            }
            this.phase = 3;
            this.startVelocity = distReal2;
            this.peakVelocity = cruiseVelocity;
            this.endVelocity = cruiseVelocity;
            this.accelTime = (cruiseVelocity - distReal2) / a;
            this.cruiseTime = cruiseVelocity / a;
            this.accelDistance = (distReal2 + cruiseVelocity) * this.accelTime / 2.0f;
            float cruiseStart = this.cruiseTime * cruiseVelocity / 2.0f;
            this.decelTime = ((distReal - this.accelDistance) - cruiseStart) / cruiseVelocity;
            this.decelStartDistance = distReal - cruiseStart;
            this.targetPosition = distReal;
            return;
        }
        // Braking from v takes at least target, so one ramp to 0 over 2·target/v covers exactly
        // target; for example v=4 and target=2 give accelTime 1.
        if (stopDist >= distReal) {
            this.phase = 1;
            this.startVelocity = distReal2;
            this.peakVelocity = 0.0f;
            this.accelDistance = distReal;
            this.accelTime = (distReal * 2.0f) / distReal2;
            return;
        }
        // Otherwise, hold v for (target - stopDist)/v and then brake over f, but only if that
        // total time stays under maxTime.
        float peakDirect = distReal - stopDist;
        float cruiseTimeDirect = peakDirect / distReal2;
        if (cruiseTimeDirect + f < maxTime) {
            this.phase = 2;
            this.startVelocity = distReal2;
            this.peakVelocity = distReal2;
            this.endVelocity = 0.0f;
            this.accelDistance = peakDirect;
            this.decelStartDistance = distReal;
            this.accelTime = cruiseTimeDirect;
            this.decelTime = f;
            return;
        }
        // Otherwise, ramp up and then down with peak² = v²/2 + a·target. Example v=2, target=10,
        // a=1, cruise 5, maxTime 3: the direct time 4 + 2 = 6 fails, peak ≈ 3.46, accelTime ≈
        // 1.46, decelTime ≈ 3.46, accelDistance ≈ 4, leaving 6 to brake.
        float peakReal = (float) Math.sqrt(((distReal2 * distReal2) / 2.0f) + (distReal * a));
        this.accelTime = (peakReal - distReal2) / a;
        this.decelTime = peakReal / a;
        if (peakReal < cruiseVelocity) {
            this.phase = 2;
            this.startVelocity = distReal2;
            this.peakVelocity = peakReal;
            this.endVelocity = 0.0f;
            this.accelDistance = (distReal2 + peakReal) * this.accelTime / 2.0f;
            this.decelStartDistance = distReal;
            return;
        }
        // In phase 3, cruiseTime = cruiseVelocity/a times the final ramp to 0, and decelTime is
        // the hold at cruiseVelocity over the distance left after the ramp-up and the final ramp's
        // cruiseStart2.
        this.phase = 3;
        this.startVelocity = distReal2;
        this.peakVelocity = cruiseVelocity;
        this.endVelocity = cruiseVelocity;
        this.accelTime = (cruiseVelocity - distReal2) / a;
        this.cruiseTime = cruiseVelocity / a;
        this.accelDistance = (distReal2 + cruiseVelocity) * this.accelTime / 2.0f;
        float cruiseStart2 = this.cruiseTime * cruiseVelocity / 2.0f;
        this.decelTime = ((distReal - this.accelDistance) - cruiseStart2) / cruiseVelocity;
        this.decelStartDistance = distReal - cruiseStart2;
        this.targetPosition = distReal;
    }

    @Override
    public final float getInterpolation(float input) {
        float output;
        float f = this.accelTime;
        if (input <= f) {
            float f2 = this.startVelocity;
            // Each branch integrates its computePosition segment: distance already covered + start
            // speed·t + (end - start)·t²/(2·segment length).
            output = (f2 * input) + (((this.peakVelocity - f2) * input) * input) / (2.0f * f);
        } else {
            int i = this.phase;
            if (i == 1) {
                output = this.accelDistance;
            } else {
                float steadyTime = input - f;
                float accelPhase = this.decelTime;
                if (steadyTime < accelPhase) {
                    float accelPhase2 = this.accelDistance;
                    float f3 = this.peakVelocity;
                    output = accelPhase2 + (f3 * steadyTime) + (((endVelocity - f3) * steadyTime) * steadyTime) / (2.0f * accelPhase);
                } else if (i == 2) {
                    // Phase 2 stores target in decelStartDistance, so the output holds there once
                    // braking ends.
                    output = this.decelStartDistance;
                } else {
                    float steadyTime2 = steadyTime - accelPhase;
                    float decelPhase = this.cruiseTime;
                    if (steadyTime2 <= decelPhase) {
                        float decelPhase2 = this.decelStartDistance;
                        float f4 = endVelocity;
                        output = decelPhase2 + (f4 * steadyTime2) - ((steadyTime2 * f4) * steadyTime2) / (2.0f * decelPhase);
                    } else {
                        output = this.targetPosition;
                    }
                }
            }
        }
        this.lastOutput = output;
        this.lastInput = input;
        if (this.reversed) {
            return this.startPosition - output;
        }
        return this.startPosition + output;
    }
}
