/*
 * Immutable pair of title and price strings with value equality, hashing and a readable toString.
 */
package app.login;

import java.util.Objects;

public final class EvaluationDto {

    public final String title;
    public final String price;

    public EvaluationDto(String title, String price) {
        this.title = title;
        this.price = price;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once; otherwise only another EvaluationDto whose title and
        // price both match counts, with two nulls treated as equal through Objects.equals.
        if (this != obj) {
            if (obj instanceof EvaluationDto) {
                EvaluationDto evaluationDto = (EvaluationDto) obj;
                if (Objects.equals(this.title, evaluationDto.title) && Objects.equals(this.price, evaluationDto.price)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.title;
        int i2 = 0;
        // A null field hashes as 0, so a null title with price "a" gives 0 * 31 + 97 = 97.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.price;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return hashCode + i2;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("EvaluationDto(title=");
        builder.append(this.title);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(")");
        return builder.toString();
    }
}
