/*
 * Holds one choice record with nullable text fields, flags, an order, two images, an expiry time
 * and left/top coordinates, plus two identifiers assigned after construction. The constructor
 * fills sixteen values. learningObjectId and optionId are set later through their setters or
 * together through updateIds. equals, hashCode and toString cover exactly those sixteen
 * constructor fields. img, learningObjectId and optionId are left out, so records that differ only
 * in those still compare equal and hash alike. The setters for image and imgId do change equality,
 * and so does any field listed in equals.
 */
package com.caltavik.android.database.entities.content.quiz;

import com.caltavik.android.core.annotation.FieldAnnotation;
import com.caltavik.android.database.entities.content.Media;
import com.caltavik.android.database.entities.media.MediaObj;

import kotlin.jvm.internal.Intrinsics;

public final class Options {
   private String ans;
   private String answer;
   private Long expiry;
   private String id;
   /**
    * image (a MediaObj) and img (a Media) are separate fields; only image is passed to the
    * constructor and counted in equality.
    */
   private MediaObj image;
   private Media img;
   @FieldAnnotation
   private String imgId;
   private Boolean isCorrect;
   private Boolean isSelected;
   private Boolean isTrue;
   private Integer left;
   /**
    * Starts as an empty string in the constructor, and both of its setters reject null, so this
    * field is never null.
    */
   private String learningObjectId;
   private String option;
   /**
    * Not set by the constructor, so it stays 0 until setOptionId or updateIds runs.
    */
   private int optionId;
   private Integer optionOrder;
   private String processed_path;
   private String que;
   private String text;
   private Integer top;

   /**
    * Every argument may be null; nothing here checks them. img stays null until setImg is called.
    */
   public Options(String option, Boolean isCorrect, Boolean isSelected, Integer optionOrder, String que, String ans, String imgId, String text, Boolean isTrue, String answer, MediaObj image, String id, Long expiry, String processed_path, Integer left, Integer top) {
      this.option = option;
      this.isCorrect = isCorrect;
      this.isSelected = isSelected;
      this.optionOrder = optionOrder;
      this.que = que;
      this.ans = ans;
      this.imgId = imgId;
      this.text = text;
      this.isTrue = isTrue;
      this.answer = answer;
      this.image = image;
      this.id = id;
      this.expiry = expiry;
      this.processed_path = processed_path;
      this.left = left;
      this.top = top;
      this.learningObjectId = "";
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Options) {
            Options options = (Options)other;
            // Compares the sixteen constructor fields in order with null-safe equality and stops
            // at the first mismatch. image is compared through MediaObj's own equals.
            if (!Intrinsics.areEqual(this.option, options.option) || !Intrinsics.areEqual(this.isCorrect, options.isCorrect) || !Intrinsics.areEqual(this.isSelected, options.isSelected) || !Intrinsics.areEqual(this.optionOrder, options.optionOrder) || !Intrinsics.areEqual(this.que, options.que) || !Intrinsics.areEqual(this.ans, options.ans) || !Intrinsics.areEqual(this.imgId, options.imgId) || !Intrinsics.areEqual(this.text, options.text) || !Intrinsics.areEqual(this.isTrue, options.isTrue) || !Intrinsics.areEqual(this.answer, options.answer) || !Intrinsics.areEqual(this.image, options.image) || !Intrinsics.areEqual(this.id, options.id) || !Intrinsics.areEqual(this.expiry, options.expiry) || !Intrinsics.areEqual(this.processed_path, options.processed_path) || !Intrinsics.areEqual(this.left, options.left) || !Intrinsics.areEqual(this.top, options.top)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public final String getAns() {
      return this.ans;
   }

   public final String getAnswer() {
      return this.answer;
   }

   public final Long getExpiry() {
      return this.expiry;
   }

   public final String getId() {
      return this.id;
   }

   public final MediaObj getImage() {
      return this.image;
   }

   public final Media getImg() {
      return this.img;
   }

   public final String getImgId() {
      return this.imgId;
   }

   public final String getLearningObjectId() {
      return this.learningObjectId;
   }

   public final Integer getLeft() {
      return this.left;
   }

   public final String getOption() {
      return this.option;
   }

   public final int getOptionId() {
      return this.optionId;
   }

   public final Integer getOptionOrder() {
      return this.optionOrder;
   }

   public final String getProcessed_path() {
      return this.processed_path;
   }

   public final String getQue() {
      return this.que;
   }

   public final String getText() {
      return this.text;
   }

   public final Integer getTop() {
      return this.top;
   }

   @Override
   public int hashCode() {
      // Starts at 0 because the top branch below only overwrites it when top is non-null; every
      // other field follows the same rule of null hashing to 0.
      int topHash = 0;
      String stringField = this.option;
      int optionHash;
      if (stringField != null) {
         optionHash = stringField.hashCode();
      } else {
         optionHash = 0;
      }

      Boolean booleanField = this.isCorrect;
      int isCorrectHash;
      if (booleanField != null) {
         isCorrectHash = booleanField.hashCode();
      } else {
         isCorrectHash = 0;
      }

      booleanField = this.isSelected;
      int isSelectedHash;
      if (booleanField != null) {
         isSelectedHash = booleanField.hashCode();
      } else {
         isSelectedHash = 0;
      }

      Integer orderField = this.optionOrder;
      int optionOrderHash;
      if (orderField != null) {
         optionOrderHash = orderField.hashCode();
      } else {
         optionOrderHash = 0;
      }

      stringField = this.que;
      int queHash;
      if (stringField != null) {
         queHash = stringField.hashCode();
      } else {
         queHash = 0;
      }

      stringField = this.ans;
      int ansHash;
      if (stringField != null) {
         ansHash = stringField.hashCode();
      } else {
         ansHash = 0;
      }

      stringField = this.imgId;
      int imgIdHash;
      if (stringField != null) {
         imgIdHash = stringField.hashCode();
      } else {
         imgIdHash = 0;
      }

      stringField = this.text;
      int textHash;
      if (stringField != null) {
         textHash = stringField.hashCode();
      } else {
         textHash = 0;
      }

      Boolean trueField = this.isTrue;
      int isTrueHash;
      if (trueField != null) {
         isTrueHash = trueField.hashCode();
      } else {
         isTrueHash = 0;
      }

      stringField = this.answer;
      int answerHash;
      if (stringField != null) {
         answerHash = stringField.hashCode();
      } else {
         answerHash = 0;
      }

      MediaObj imageField = this.image;
      int imageHash;
      if (imageField != null) {
         imageHash = imageField.hashCode();
      } else {
         imageHash = 0;
      }

      stringField = this.id;
      int idHash;
      if (stringField != null) {
         idHash = stringField.hashCode();
      } else {
         idHash = 0;
      }

      Long expiryField = this.expiry;
      int expiryHash;
      if (expiryField != null) {
         expiryHash = expiryField.hashCode();
      } else {
         expiryHash = 0;
      }

      stringField = this.processed_path;
      int processedPathHash;
      if (stringField != null) {
         processedPathHash = stringField.hashCode();
      } else {
         processedPathHash = 0;
      }

      Integer positionField = this.left;
      int leftHash;
      if (positionField != null) {
         leftHash = positionField.hashCode();
      } else {
         leftHash = 0;
      }

      positionField = this.top;
      if (positionField != null) {
         topHash = positionField.hashCode();
      }

      // Folds the sixteen field hashes left to right with multiplier 31, in the same order as
      // equals. Example: with every field null except left 1 and top 2, the result is 1*31+2 = 33,
      // since an Integer hashes to its own value.
      return ((((((((((((((optionHash * 31 + isCorrectHash) * 31 + isSelectedHash) * 31 + optionOrderHash) * 31 + queHash) * 31 + ansHash) * 31 + imgIdHash) * 31 + textHash) * 31 + isTrueHash) * 31 + answerHash) * 31 + imageHash) * 31 + idHash) * 31 + expiryHash) * 31 + processedPathHash) * 31 + leftHash) * 31 + topHash;
   }

   public final Boolean isCorrect() {
      return this.isCorrect;
   }

   public final Boolean isSelected() {
      return this.isSelected;
   }

   public final Boolean isTrue() {
      return this.isTrue;
   }

   /**
    * image is part of equals and hashCode, so replacing it on a record already stored in a
    * hash-based collection makes that record hard to find there.
    */
   public final void setImage(MediaObj image) {
      this.image = image;
   }

   /**
    * img is outside equals, hashCode and toString, so setting it never changes how this record
    * compares.
    */
   public final void setImg(Media img) {
      this.img = img;
   }

   /**
    * imgId takes part in equality and hashing, so the same care as for setImage applies.
    */
   public final void setImgId(String imgId) {
      this.imgId = imgId;
   }

   public final void setLearningObjectId(String learningObjectId) {
      // Throws before assigning when given null, which keeps learningObjectId non-null.
      Intrinsics.checkNotNullParameter(learningObjectId, "<set-?>");
      this.learningObjectId = learningObjectId;
   }

   public final void setOptionId(int optionId) {
      this.optionId = optionId;
   }

   @Override
   public String toString() {
      // The text form lists the same sixteen fields as equals, so img, learningObjectId and
      // optionId never appear in it.
      StringBuilder builder = new StringBuilder();
      builder.append("Options(option=");
      builder.append(this.option);
      builder.append(", isCorrect=");
      builder.append(this.isCorrect);
      builder.append(", isSelected=");
      builder.append(this.isSelected);
      builder.append(", optionOrder=");
      builder.append(this.optionOrder);
      builder.append(", que=");
      builder.append(this.que);
      builder.append(", ans=");
      builder.append(this.ans);
      builder.append(", imgId=");
      builder.append(this.imgId);
      builder.append(", text=");
      builder.append(this.text);
      builder.append(", isTrue=");
      builder.append(this.isTrue);
      builder.append(", answer=");
      builder.append(this.answer);
      builder.append(", image=");
      builder.append(this.image);
      builder.append(", id=");
      builder.append(this.id);
      builder.append(", expiry=");
      builder.append(this.expiry);
      builder.append(", processed_path=");
      builder.append(this.processed_path);
      builder.append(", left=");
      builder.append(this.left);
      builder.append(", top=");
      builder.append(this.top);
      builder.append(")");
      return builder.toString();
   }

   /**
    * The null check on loId runs before either assignment, so a null loId throws and leaves both
    * ids unchanged rather than half-updated.
    */
   public final void updateIds(String loId, int optionId) {
      Intrinsics.checkNotNullParameter(loId, "loId");
      this.learningObjectId = loId;
      this.optionId = optionId;
   }
}
