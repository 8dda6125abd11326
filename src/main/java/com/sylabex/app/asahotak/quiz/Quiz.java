package com.sylabex.app.asahotak.quiz;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Plays the quiz in a terminal. Every statement of QuizData is asked in order, the player answers
 * with the letter of Benar or Salah, and is told whether that was right and shown the corrected
 * wording. The game ends after the last statement or when standard input ends.
 */
public class Quiz {
    // The two answers; each is lettered by its position in QuizData.alphabet
    public static String answers[] = {"Benar", "Salah"};

    public static void main(String[] args) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (int i = 0; i < QuizData.statements.length; i++) {
            System.out.println();
            System.out.println((i + 1) + ". " + QuizData.statements[i]);
            for (int a = 0; a < answers.length; a++) {
                System.out.println("   " + QuizData.alphabet.charAt(a) + ". " + answers[a]);
            }
            int choice = -1;
            while (choice < 0) {
                System.out.print("Jawaban Anda: ");
                String line = in.readLine();
                if (line == null) {
                    System.out.println();
                    return;
                }
                line = line.trim().toUpperCase();
                choice = line.length() == 1 ? QuizData.alphabet.indexOf(line) : -1;
                if (choice < 0 || choice >= answers.length) {
                    choice = -1;
                    System.out.println("Jawaban tidak dikenal. Pilih salah satu huruf di atas.");
                }
            }
            if (answers[choice].equalsIgnoreCase(QuizData.truthValues[i])) {
                System.out.println("Jawaban Anda benar!");
            } else {
                System.out.println("Jawaban Anda salah.");
            }
            System.out.println("Pernyataan yang tepat: " + QuizData.correctedStatements[i]);
        }
        System.out.println();
        System.out.println("Kuis selesai.");
    }
}
